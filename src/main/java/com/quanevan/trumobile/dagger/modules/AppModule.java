/*
 * Binds the Application given at construction as the Context, and builds the preference store and
 * the cryptor from that Context.
 */
package com.quanevan.trumobile.dagger.modules;

import android.app.Application;
import android.content.Context;

import com.quanevan.trumobile.utils.CryptionUtilities.DataCryptor;
import com.quanevan.trumobile.utils.PreferenceUtil;
import com.quanevan.trumobile.utils.PreferenceUtilImp;

import dagger.Module;
import dagger.Provides;

/**
 * Application-wide bindings: the application context, the default preferences and the credential
 * cryptor.
 */
@Module
public class AppModule {

    /**
     * Held for the module's lifetime; provideContext returns it, so any injected Context is the
     * application context, not an activity.
     */
    private final Application application;

    public AppModule(Application application) {
        this.application = application;
    }

    @Provides
    public Context provideContext() {
        return application;
    }

    /**
     * No scope annotation is present, so each injection request gets a new PreferenceUtilImp
     * wrapping the same context.
     */
    @Provides
    public PreferenceUtil provideDefaultPreferenceUtil(Context context) {
        return new PreferenceUtilImp(context);
    }

    @Provides
    public DataCryptor provideDataCryptor(Context context) {
        return new DataCryptor(context);
    }
}
