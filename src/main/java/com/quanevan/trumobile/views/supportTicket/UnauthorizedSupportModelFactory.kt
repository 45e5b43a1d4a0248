/*
 * Injects itself through the given APIComponent when constructed. It then returns a new
 * UnauthorizedSupportViewModel for whatever class is requested, with an unchecked cast.
 */
package com.quanevan.trumobile.views.supportTicket

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quanevan.trumobile.dagger.components.APIComponent

@Suppress("UNCHECKED_CAST")
class UnauthorizedSupportModelFactory(apiComponent: APIComponent) : ViewModelProvider.Factory {

    init {
        apiComponent.inject(this)
    }

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return UnauthorizedSupportViewModel() as T
    }
}
