/*
 * Supplies a Gson instance by passing the PreferenceUtil from its provider to
 * NetworkModule.provideGson. A null result is turned into a NullPointerException, so consumers
 * only ever receive a built Gson.
 */
package com.quanevan.trumobile.dagger.modules;

import com.google.gson.Gson;
import com.quanevan.trumobile.utils.PreferenceUtil;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory for NetworkModule.provideGson.
 */
public final class NetworkModule_ProvideGsonFactory implements Factory<Gson> {
  private final NetworkModule module;

  private final Provider<PreferenceUtil> preferenceUtilProvider;

  public NetworkModule_ProvideGsonFactory(NetworkModule module, Provider<PreferenceUtil> preferenceUtilProvider) {
    this.module = module;
    this.preferenceUtilProvider = preferenceUtilProvider;
  }

  @Override
  public Gson get() {
    // The preference utility is resolved before the module method runs, on every call.
    return provideGson(module, preferenceUtilProvider.get());
  }

  public static NetworkModule_ProvideGsonFactory create(NetworkModule module, Provider<PreferenceUtil> preferenceUtilProvider) {
    return new NetworkModule_ProvideGsonFactory(module, preferenceUtilProvider);
  }

  public static Gson provideGson(NetworkModule instance, PreferenceUtil preferenceUtil) {
    return Preconditions.checkNotNull(instance.provideGson(preferenceUtil), "Cannot return null from a non-@Nullable @Provides method");
  }
}
