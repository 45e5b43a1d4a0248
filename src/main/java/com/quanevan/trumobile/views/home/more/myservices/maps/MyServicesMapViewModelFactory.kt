/*
 * Builds MyServicesMapViewModel with a GooglePlacesService that the API component injects into
 * service while the factory is constructed.
 */
package com.quanevan.trumobile.views.home.more.myservices.maps

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.quanevan.trumobile.apis.GooglePlacesService
import com.quanevan.trumobile.dagger.components.APIComponent

import javax.inject.Inject

class MyServicesMapViewModelFactory(apiComponent: APIComponent) : ViewModelProvider.Factory {
    @JvmField
    @Inject
    var service: GooglePlacesService? = null

    init {
        apiComponent.inject(this)
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // service is filled in init. Each call returns a new view model whatever modelClass asks
        // for.
        return MyServicesMapViewModel(service!!) as T
    }
}
