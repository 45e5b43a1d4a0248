/*
 * Supplies a Retrofit by taking an OkHttpClient from its provider and passing it to
 * NetworkModule.provideGoogleRetrofit, which must not return null. The client has to be obtainable
 * before the Retrofit can be built.
 */
package com.quanevan.trumobile.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Dagger factory for NetworkModule.provideGoogleRetrofit.
 */
public final class NetworkModule_ProvideGoogleRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> clientProvider;

  public NetworkModule_ProvideGoogleRetrofitFactory(NetworkModule module, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    // The client is fetched again on every get call, and a provider failure propagates to the
    // caller.
    return provideGoogleRetrofit(module, clientProvider.get());
  }

  public static NetworkModule_ProvideGoogleRetrofitFactory create(NetworkModule module, Provider<OkHttpClient> clientProvider) {
    return new NetworkModule_ProvideGoogleRetrofitFactory(module, clientProvider);
  }

  public static Retrofit provideGoogleRetrofit(NetworkModule instance, OkHttpClient client) {
    return Preconditions.checkNotNull(instance.provideGoogleRetrofit(client), "Cannot return null from a non-@Nullable @Provides method");
  }
}
