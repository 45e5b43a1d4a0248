/*
 * Supplies a Retrofit to Dagger. Each get() call pulls an OkHttpClient and a Gson from their
 * providers and passes them to NetworkModule.provideNoAuthRetrofit. The static method builds the
 * same object without a factory instance.
 */
package com.quanevan.trumobile.dagger.modules;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideNoAuthRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Gson> gsonProvider;

  public NetworkModule_ProvideNoAuthRetrofitFactory(NetworkModule module,
      Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    // Both providers are asked again on every call and nothing is cached here, so whether client
    // and gson are shared depends only on how those providers are scoped.
    return provideNoAuthRetrofit(module, clientProvider.get(), gsonProvider.get());
  }

  public static NetworkModule_ProvideNoAuthRetrofitFactory create(NetworkModule module,
      Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvideNoAuthRetrofitFactory(module, clientProvider, gsonProvider);
  }

  public static Retrofit provideNoAuthRetrofit(NetworkModule instance, OkHttpClient client,
      Gson gson) {
    // A null result from the module throws a NullPointerException with this message instead of
    // reaching an injection site that expects a value.
    return Preconditions.checkNotNull(instance.provideNoAuthRetrofit(client, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
