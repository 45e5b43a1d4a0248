/*
 * Gives Dagger a Retrofit built by NetworkModule.retrofit from a freshly requested OkHttpClient
 * and Gson. The static retrofit method lets callers skip creating a factory object.
 */
package com.quanevan.trumobile.dagger.modules;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_RetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Gson> gsonProvider;

  public NetworkModule_RetrofitFactory(NetworkModule module,
      Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    // No instance is kept between calls; a second get() asks both providers again and calls the
    // module again.
    return retrofit(module, clientProvider.get(), gsonProvider.get());
  }

  public static NetworkModule_RetrofitFactory create(NetworkModule module,
      Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider) {
    return new NetworkModule_RetrofitFactory(module, clientProvider, gsonProvider);
  }

  public static Retrofit retrofit(NetworkModule instance, OkHttpClient client, Gson gson) {
    // checkNotNull turns a null from the module into an immediate NullPointerException carrying
    // the fixed message.
    return Preconditions.checkNotNull(instance.retrofit(client, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
