/*
 * Configures a Retrofit that resolves relative endpoint paths against baseUrl and turns JSON
 * bodies into models with Gson. It returns calls as RxJava 2 Observables that run the request on
 * the subscribing thread, once per subscription.
 */
package com.quanevan.trumobile.colorsAndIconsCleanArch.net

import dagger.Module
import dagger.Provides
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The Retrofit of the remote configuration (colours, icons, language) at baseUrl.
 */
@Module
class NetModule(private val baseUrl: String) {

    @Provides
    @ForApplication
    fun provideRetrofit(): Retrofit {
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
    }
}
