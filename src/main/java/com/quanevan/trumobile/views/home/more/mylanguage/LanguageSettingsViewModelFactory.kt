/*
 * Builds a LanguageSettingsViewModel for any requested class, after running the component's
 * injection for this factory in init.
 */
package com.quanevan.trumobile.views.home.more.mylanguage

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quanevan.trumobile.dagger.components.APIComponent

class LanguageSettingsViewModelFactory(apiComponent: APIComponent) : ViewModelProvider.Factory {

    init {
        apiComponent.inject(this)
    }

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return LanguageSettingsViewModel() as T
    }
}
