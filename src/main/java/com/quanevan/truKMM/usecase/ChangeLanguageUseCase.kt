package com.quanevan.truKMM.usecase

import com.quanevan.truKMM.model.LanguageRequestModel
import com.quanevan.truKMM.network.ClientConfig
import com.quanevan.truKMM.network.user.LanguageApiImpl
import com.quanevan.truKMM.usecase.baseusecase.UseCase

/**
 * Saves the user's default language on the server. Result: the language saved.
 */
class ChangeLanguageUseCase : UseCase<String, LanguageRequestModel>() {
    override suspend fun executeOnBackground(): String {
        return LanguageApiImpl(ClientConfig.authClient).changeLanguage(getParams()).language
    }
}
