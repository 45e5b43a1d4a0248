/*
 * Application subclass that, on creation, publishes itself as a static instance, sets the shared
 * ApiConfig.BASE_URL and builds the Dagger components. The static getters return null until
 * onCreate has run. BASE_URL must be set before any truKMM call builds a URL. The API component is
 * built from the application component, so the two must be created in that order.
 */
package com.quanevan.trumobile;

import android.app.Application;

import com.quanevan.truKMM.network.ApiConfig;
import com.quanevan.trumobile.configs.dataLayer.ConfigRepoComponent;
import com.quanevan.trumobile.dagger.components.APIComponent;
import com.quanevan.trumobile.dagger.components.ApplicationComponent;
import com.quanevan.trumobile.dagger.components.DaggerAPIComponent;
import com.quanevan.trumobile.dagger.components.DaggerApplicationComponent;
import com.quanevan.trumobile.dagger.modules.AppModule;

/**
 * The application: builds the Dagger graphs and points the API clients at the server. Kotlin
 * reaches it as MySharpApplication.mySharpApplication or getMySharpApplication(), Java as
 * MySharpApplication.Companion.getMySharpApplication().
 */
public class MySharpApplication extends Application {

    /**
     * Assigned in onCreate; TokenAuthenticator reads it to get a Context.
     */
    public static MySharpApplication mySharpApplication;

    private ApplicationComponent appComponent;
    private APIComponent apiComponent;

    public static MySharpApplication getMySharpApplication() {
        return mySharpApplication;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mySharpApplication = this;
        // The server address setting; tests and runs point it at the stand-in server.
        String serverUrl = System.getProperty("trumobile.server_url", getString(R.string.server_url));
        // The base ends in /api/, so the relative paths in the truKMM APIs append directly. For
        // example, a server_url of X gives X/api/claims.
        ApiConfig.INSTANCE.setBASE_URL(serverUrl + "/api/");
        appComponent = DaggerApplicationComponent.builder().appModule(new AppModule(this)).build();
        apiComponent = DaggerAPIComponent.builder().applicationComponent(appComponent).build();
        // Runs last, after both components exist, to inject the ConfigRepoComponent dependencies
        // into this instance.
        ConfigRepoComponent.Initializer.INSTANCE.buildComponent().inject(this);
    }

    public ApplicationComponent getAppComponent() {
        return appComponent;
    }

    public APIComponent getApiComponent() {
        return apiComponent;
    }

    /**
     * Holds a second static getter that returns the same field for Java callers.
     */
    public static final class Companion {

        private Companion() {
        }

        public static MySharpApplication getMySharpApplication() {
            return mySharpApplication;
        }
    }
}
