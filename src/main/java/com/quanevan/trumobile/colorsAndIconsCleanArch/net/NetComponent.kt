/*
 * Dagger component that exposes a single Retrofit built by NetModule; Initializer passes the
 * companion's BaseUrl into that module.
 */
package com.quanevan.trumobile.colorsAndIconsCleanArch.net

import dagger.Component

import retrofit2.Retrofit

@ForApplication
@Component(modules = [NetModule::class])
interface NetComponent {

    fun getRetrofit(): Retrofit

    object Initializer {

        fun buildComponent(): NetComponent {
            // Each call builds and stores a new component, so earlier instances are never reused.
            component = DaggerNetComponent
                .builder()
                .netModule(NetModule(NetComponent.BaseUrl))
                .build()

            return component
        }

        private lateinit var component: NetComponent
    }

    companion object {
        val BaseUrl = "https://api.testing.example/"
    }
}
