package com.quanevan.trumobile.views.home.more.mylanguage

import androidx.lifecycle.MutableLiveData
import com.quanevan.truKMM.model.LanguageRequestModel
import com.quanevan.truKMM.usecase.ChangeLanguageUseCase
import com.quanevan.trumobile.views.bases.BaseNetworkingViewModel

/**
 * Saves the language the user picked as their default on the server.
 */
class LanguageSettingsViewModel : BaseNetworkingViewModel() {

    /** The language the server saved. */
    val languageChangedLiveData = MutableLiveData<String>()

    fun changeLanguage(language: String) {
        val useCase = ChangeLanguageUseCase()
        useCase.withParams(LanguageRequestModel(language)).execute {
            onComplete { saved -> languageChangedLiveData.value = saved }
            onError { onErrorHandle(useCase, it) }
        }
    }

    override fun hasContent(): Boolean = true
}
