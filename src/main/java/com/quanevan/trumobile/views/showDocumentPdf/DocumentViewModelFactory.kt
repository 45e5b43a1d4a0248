/*
 * Builds a DocumentViewModel with a PoliciesApi injected at construction; create ignores
 * modelClass and always returns that view model cast to T.
 */
package com.quanevan.trumobile.views.showDocumentPdf

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quanevan.trumobile.apis.PoliciesApi
import com.quanevan.trumobile.dagger.components.APIComponent
import javax.inject.Inject

class DocumentViewModelFactory(apiComponent: APIComponent) : ViewModelProvider.Factory {

    @Inject
    lateinit var api: PoliciesApi

    init {
        // Injecting in init fills the lateinit api before any create call reads it.
        apiComponent.inject(this)
    }

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return DocumentViewModel(api) as T
    }
}
