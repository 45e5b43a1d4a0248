/*
 * Retrofit endpoints for the remote configuration. Each is a GET on a path relative to the
 * Retrofit's base URL, returning an Observable of the response wrapped in BaseResponseModel.
 */
package com.quanevan.trumobile.configs.dataLayer

import com.quanevan.trumobile.configs.ConfigModel
import com.quanevan.trumobile.configs.UserLanguage
import com.quanevan.trumobile.models.BaseResponseModel
import com.quanevan.trumobile.models.BrokersValuesIcons
import io.reactivex.Observable
import retrofit2.http.GET

interface ConfigApi {

    @GET("configs/colors")
    fun getColors(): Observable<BaseResponseModel<ConfigModel>>

    @GET("configs/brokers-icons")
    fun getBrokersIcons(): Observable<BaseResponseModel<BrokersValuesIcons>>

    @GET("configs/user-language")
    fun getUserLangauge(): Observable<BaseResponseModel<UserLanguage>>
}
