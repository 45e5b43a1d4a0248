/*
 * Implements ConfigRepo by handing each of its three calls straight to a Retrofit-made ConfigApi
 * and returning its Observable unchanged.
 */
package com.quanevan.trumobile.configs.dataLayer

import com.quanevan.trumobile.configs.ConfigModel
import com.quanevan.trumobile.configs.UserLanguage
import com.quanevan.trumobile.models.BaseResponseModel
import com.quanevan.trumobile.models.BrokersValuesIcons
import io.reactivex.Observable
import retrofit2.Retrofit

class ConfigDataSource(retrofit: Retrofit): ConfigRepo {

    /**
     * The API proxy is built once, when the data source is constructed, and every call reuses it.
     */
    private val configApi: ConfigApi = retrofit.create(ConfigApi::class.java)

    override fun getColors(): Observable<BaseResponseModel<ConfigModel>> {
        return configApi.getColors()
    }

    override fun getBrokersIcons(): Observable<BaseResponseModel<BrokersValuesIcons>> {
        return configApi.getBrokersIcons()
    }

    override fun getUserLanguage(): Observable<BaseResponseModel<UserLanguage>> {
        return configApi.getUserLangauge()
    }
}
