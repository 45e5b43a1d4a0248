/*
 * Supplies BaseUseCase with the broker icons response stream taken from the ConfigRepo given in
 * the constructor.
 */
package com.quanevan.trumobile.configs

import com.quanevan.trumobile.colorsAndIconsCleanArch.base.BaseUseCase
import com.quanevan.trumobile.configs.dataLayer.ConfigRepo
import com.quanevan.trumobile.models.BaseResponseModel
import com.quanevan.trumobile.models.BrokersValuesIcons

import io.reactivex.Observable

/**
 * Passes the repository's brokersIcons stream straight through.
 */
class IconsUseCase(
    private val configRepo: ConfigRepo
) : BaseUseCase<BaseResponseModel<BrokersValuesIcons>>() {

    override fun buildUseCaseObservable(): Observable<BaseResponseModel<BrokersValuesIcons>> {
        // Nothing is mapped or filtered here, so subscribers see exactly the items of
        // configRepo.brokersIcons.
        return configRepo.brokersIcons
    }
}
