/*
 * Creates MyBrokerViewModel; the API component injects preferenceUtil while the factory is built.
 */
package com.quanevan.trumobile.views.home.mybrooker

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.quanevan.trumobile.dagger.components.APIComponent
import com.quanevan.trumobile.utils.PreferenceUtil

import javax.inject.Inject

class MyBrokerViewModelFactory(apiComponent: APIComponent) : ViewModelProvider.Factory {
    @JvmField
    @Inject
    var preferenceUtil: PreferenceUtil? = null

    init {
        apiComponent.inject(this)
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Each call returns a new instance whatever modelClass asks for; the unchecked cast is not
        // checked here, so a wrong T fails where the result is used.
        return MyBrokerViewModel() as T
    }
}
