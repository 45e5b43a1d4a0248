/*
 * The injection in the init block fills faqsApi before create can run. Each create then wraps that
 * same api in a new FaqRepository for a new FaqsViewModel, whatever modelClass asks for.
 */
package com.quanevan.trumobile.views.home.more.faqs

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quanevan.trumobile.apis.FaqsApi
import com.quanevan.trumobile.dagger.components.APIComponent
import com.quanevan.trumobile.repositories.FaqRepository
import javax.inject.Inject

class FaqsViewModelFactory(apiComponent: APIComponent) : ViewModelProvider.Factory {

    @Inject
    lateinit var faqsApi: FaqsApi

    init {
        apiComponent.inject(this)
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return FaqsViewModel(FaqRepository(faqsApi)) as T
    }
}
