package com.quanevan.trumobile.configs

import com.quanevan.trumobile.colorsAndIconsCleanArch.base.BaseUseCase
import com.quanevan.trumobile.configs.dataLayer.ConfigRepo
import com.quanevan.trumobile.models.BaseResponseModel

import io.reactivex.Observable

class ColorsUseCase(
    githubRepo: ConfigRepo
) : BaseUseCase<BaseResponseModel<ConfigModel>>() {

    private val configRepo: ConfigRepo = githubRepo

    /**
     * The repository's colors stream is returned unchanged. This adds no mapping, threading or
     * error handling.
     */
    override fun buildUseCaseObservable(): Observable<BaseResponseModel<ConfigModel>> {
        return configRepo.colors
    }
}
