/*
 * Builds HomeViewModel from three use cases that the passed APIComponent injects into this factory
 * when it is constructed. create ignores the requested class and returns a new view model each
 * time it is called.
 */
package com.quanevan.trumobile.views.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quanevan.truKMM.usecase.ChangeLanguageUseCase
import com.quanevan.truKMM.usecase.GetBannerUserCase
import com.quanevan.truKMM.usecase.push_token.FirebasePushTokenUseCase
import com.quanevan.trumobile.dagger.components.APIComponent
import javax.inject.Inject

class HomeViewModelFactory(apiComponent: APIComponent) : ViewModelProvider.Factory {

    @Inject
    lateinit var changeLanguageUseCase: ChangeLanguageUseCase

    @Inject
    lateinit var firebasePushTokenUseCase: FirebasePushTokenUseCase

    @Inject
    lateinit var getBannerUserCase: GetBannerUserCase

    init {
        // Runs in init so the lateinit fields are set before any create call reads them.
        apiComponent.inject(this)
    }

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return HomeViewModel(changeLanguageUseCase, firebasePushTokenUseCase, getBannerUserCase) as T
    }
}
