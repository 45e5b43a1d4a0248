/*
 * Returns a new FormViewModel whatever class is asked for, through an unchecked cast.
 */
package com.quanevan.trumobile.views.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class FormViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = FormViewModel() as T
}
