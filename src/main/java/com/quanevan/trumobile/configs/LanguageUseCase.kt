/*
 * Use case that fetches the user's language through ConfigRepo and injects itself from the
 * application's component when constructed.
 */
package com.quanevan.trumobile.configs

import com.quanevan.trumobile.MySharpApplication
import com.quanevan.trumobile.colorsAndIconsCleanArch.base.BaseUseCase
import com.quanevan.trumobile.configs.dataLayer.ConfigRepo
import com.quanevan.trumobile.models.BaseResponseModel

import io.reactivex.Observable

class LanguageUseCase(
    private val configRepo: ConfigRepo
) : BaseUseCase<BaseResponseModel<UserLanguage>>() {

    override fun buildUseCaseObservable(): Observable<BaseResponseModel<UserLanguage>> {
        // Calls getUserLanguage anew each time the observable is built.
        return configRepo.getUserLanguage()
    }

    init {
        // Runs after configRepo is assigned and needs the application instance to exist already.
        MySharpApplication.getMySharpApplication().appComponent.inject(this)
    }
}
