/*
 * Builds NewRegisterViewModel for a ViewModelProvider. The constructor hands itself to the
 * APIComponent for injection, and create ignores the requested class.
 */
package com.quanevan.trumobile.views.authentication.new_register

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quanevan.trumobile.dagger.components.APIComponent

@Suppress("UNCHECKED_CAST")
class NewRegisterViewModelFactory(apiComponent: APIComponent) : ViewModelProvider.Factory {

    init {
        apiComponent.inject(this)
    }

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The view model builds its use cases itself.
        return NewRegisterViewModel() as T
    }
}
