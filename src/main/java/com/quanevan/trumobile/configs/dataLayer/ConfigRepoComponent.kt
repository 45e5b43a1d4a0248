/*
 * Dagger component that builds the config graph on top of NetComponent, which supplies the
 * Retrofit that ConfigRepoModule needs, and injects into the application.
 */
package com.quanevan.trumobile.configs.dataLayer

import com.quanevan.trumobile.MySharpApplication
import com.quanevan.trumobile.colorsAndIconsCleanArch.net.NetComponent
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(dependencies = [NetComponent::class], modules = [ConfigRepoModule::class])
interface ConfigRepoComponent {
    fun inject(application: MySharpApplication)

    object Initializer {
        private lateinit var component: ConfigRepoComponent

        // Each call builds a new component with its own new NetComponent and replaces the stored
        // one, so singletons are shared only within one built component.
        fun buildComponent(): ConfigRepoComponent {
            component = DaggerConfigRepoComponent.builder()
                .netComponent(NetComponent.Initializer.buildComponent())
                .configRepoModule(ConfigRepoModule())
                .build()

            return component
        }
    }
}
