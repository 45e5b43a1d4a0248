/*
 * Builds ImpersonateViewModel for a ViewModelProvider. The use case is injected from the
 * APIComponent in init, so it is set before create runs. create ignores modelClass and always
 * returns an ImpersonateViewModel cast to T.
 */
package com.quanevan.trumobile.views.impersonateClient

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quanevan.truKMM.usecase.impersonate_client.GetImpersonateClientUseCase
import com.quanevan.trumobile.dagger.components.APIComponent
import javax.inject.Inject

class ImpersonateViewModelFactory(apiComponent: APIComponent) : ViewModelProvider.Factory {

    @Inject
    lateinit var getImpersonateClientUseCase: GetImpersonateClientUseCase

    init {
        apiComponent.inject(this)
    }

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return ImpersonateViewModel(getImpersonateClientUseCase) as T
    }
}
