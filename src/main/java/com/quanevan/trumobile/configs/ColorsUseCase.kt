/*
 * Use case that hands ConfigRepo's colors stream, typed as a ConfigModel response, to BaseUseCase
 * unchanged.
 */
package com.quanevan.trumobile.configs

import com.quanevan.trumobile.colorsAndIconsCleanArch.base.BaseUseCase
import com.quanevan.trumobile.configs.dataLayer.ConfigRepo
import com.quanevan.trumobile.models.BaseResponseModel

import io.reactivex.Observable

class ColorsUseCase(
    private val configRepo: ConfigRepo
) : BaseUseCase<BaseResponseModel<ConfigModel>>() {

    override fun buildUseCaseObservable(): Observable<BaseResponseModel<ConfigModel>> {
        // Reads the repository property on each build, without mapping.
        return configRepo.colors
    }
}
