/*
 * Returns a new ClaimsHistoryViewModel whatever modelClass asks for; the constructor first runs
 * the API component's inject on this factory.
 */
package com.quanevan.trumobile.views.home.claims.history

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quanevan.trumobile.dagger.components.APIComponent

class ClaimsHistoryViewModelFactory(apiComponent: APIComponent) : ViewModelProvider.Factory {

    init {
        apiComponent.inject(this)
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = ClaimsHistoryViewModel() as T
}
