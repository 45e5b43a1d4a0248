/*
 * Returns a new ChangesHistoryViewModel for any requested class, through an unchecked cast.
 */
package com.quanevan.trumobile.views.home.changeshistory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ChangesHistoryViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = ChangesHistoryViewModel() as T
}
