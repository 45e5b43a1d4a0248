/*
 * Creates a new MoreViewModel whatever modelClass is requested; it takes no dependencies.
 */
package com.quanevan.trumobile.views.home.more

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class MoreViewModelFactory : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return MoreViewModel() as T
    }
}
