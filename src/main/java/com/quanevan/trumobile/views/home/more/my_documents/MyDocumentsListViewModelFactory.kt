package com.quanevan.trumobile.views.home.more.my_documents

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quanevan.trumobile.dagger.components.APIComponent

/**
 * The documents use cases build their own clients, so the injection adds nothing today.
 */
class MyDocumentsListViewModelFactory(apiComponent: APIComponent) : ViewModelProvider.Factory {

    init {
        apiComponent.inject(this)
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return MyDocumentsListViewModel() as T
    }
}
