/*
 * Dagger module that binds ConfigRepo to the Retrofit-backed ConfigDataSource and builds both use
 * cases from that one repository; @Singleton keeps one of each per component.
 */
package com.quanevan.trumobile.configs.dataLayer

import com.quanevan.trumobile.configs.ColorsUseCase
import com.quanevan.trumobile.configs.IconsUseCase
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
class ConfigRepoModule {
    @Provides
    @Singleton
    fun provideConfigRepo(retrofit: Retrofit): ConfigRepo {
        return ConfigDataSource(retrofit)
    }

    @Provides
    @Singleton
    fun provideColorsUseCase(configRepo: ConfigRepo): ColorsUseCase {
        return ColorsUseCase(configRepo)
    }

    @Provides
    @Singleton
    fun provideIconsUseCase(configRepo: ConfigRepo): IconsUseCase {
        return IconsUseCase(configRepo)
    }
}
