/*
 * Returns a new ChangesRequestViewModel for any requested class, through an unchecked cast.
 */
package com.quanevan.trumobile.views.home.changes

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ChangesRequestViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = ChangesRequestViewModel() as T
}
