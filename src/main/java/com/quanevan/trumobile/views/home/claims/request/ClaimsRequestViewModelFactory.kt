/*
 * Builds a new ClaimsRequestViewModel with no arguments, whatever modelClass is requested.
 */
package com.quanevan.trumobile.views.home.claims.request

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ClaimsRequestViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = ClaimsRequestViewModel() as T
}
