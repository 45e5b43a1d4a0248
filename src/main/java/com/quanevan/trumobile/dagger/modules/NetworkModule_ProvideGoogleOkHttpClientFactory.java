/*
 * Supplies an OkHttpClient from NetworkModule.provideGoogleOkHttpClient, built from a connectivity
 * interceptor, a logging interceptor and one further interceptor. On each get call it pulls one
 * value from every stored provider and hands them to the module method, and the result then passes
 * a null check. create is a shorthand for the constructor, and the static
 * provideGoogleOkHttpClient method accepts resolved values directly. Unlike the okHttpClient
 * factory, it takes no preference utility and no Retrofit.
 */
package com.quanevan.trumobile.dagger.modules;

import com.quanevan.trumobile.utils.ConnectivityInterceptor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Dagger factory for NetworkModule.provideGoogleOkHttpClient.
 */
public final class NetworkModule_ProvideGoogleOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<ConnectivityInterceptor> connectivityInterceptorProvider;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  /**
   * Plain Interceptor type, so the caller's wiring decides which interceptor is used here.
   */
  private final Provider<Interceptor> authorizationInterceptorProvider;

  public NetworkModule_ProvideGoogleOkHttpClientFactory(NetworkModule module, Provider<ConnectivityInterceptor> connectivityInterceptorProvider, Provider<HttpLoggingInterceptor> loggingInterceptorProvider, Provider<Interceptor> authorizationInterceptorProvider) {
    this.module = module;
    this.connectivityInterceptorProvider = connectivityInterceptorProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.authorizationInterceptorProvider = authorizationInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The providers are queried in argument order, left to right. Each call goes back to the
    // providers, so whether repeated calls share a client depends on those providers.
    return provideGoogleOkHttpClient(module, connectivityInterceptorProvider.get(), loggingInterceptorProvider.get(), authorizationInterceptorProvider.get());
  }

  public static NetworkModule_ProvideGoogleOkHttpClientFactory create(NetworkModule module, Provider<ConnectivityInterceptor> connectivityInterceptorProvider, Provider<HttpLoggingInterceptor> loggingInterceptorProvider, Provider<Interceptor> authorizationInterceptorProvider) {
    return new NetworkModule_ProvideGoogleOkHttpClientFactory(module, connectivityInterceptorProvider, loggingInterceptorProvider, authorizationInterceptorProvider);
  }

  /**
   * A null from the module method becomes a NullPointerException with the message below.
   */
  public static OkHttpClient provideGoogleOkHttpClient(NetworkModule instance, ConnectivityInterceptor connectivityInterceptor, HttpLoggingInterceptor loggingInterceptor, Interceptor authorizationInterceptor) {
    return Preconditions.checkNotNull(instance.provideGoogleOkHttpClient(connectivityInterceptor, loggingInterceptor, authorizationInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
