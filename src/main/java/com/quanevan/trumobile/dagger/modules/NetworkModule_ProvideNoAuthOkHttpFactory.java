/*
 * Supplies an OkHttpClient from NetworkModule.provideNoAuthOkHttp, which takes a connectivity
 * interceptor, a logging interceptor and a headers interceptor. get pulls one value from each
 * provider, calls the module method and null-checks the result. create wraps the constructor, and
 * the static provideNoAuthOkHttp method takes resolved values for callers that already hold them.
 * Its inputs match the Google client factory except for the third interceptor's role.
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
 * Dagger factory for NetworkModule.provideNoAuthOkHttp.
 */
public final class NetworkModule_ProvideNoAuthOkHttpFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<ConnectivityInterceptor> connectivityInterceptorProvider;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  /**
   * Typed as a plain Interceptor, so which implementation is injected depends on the caller's
   * wiring. It fills the third parameter of provideNoAuthOkHttp.
   */
  private final Provider<Interceptor> headersInterceptorProvider;

  public NetworkModule_ProvideNoAuthOkHttpFactory(NetworkModule module, Provider<ConnectivityInterceptor> connectivityInterceptorProvider, Provider<HttpLoggingInterceptor> loggingInterceptorProvider, Provider<Interceptor> headersInterceptorProvider) {
    this.module = module;
    this.connectivityInterceptorProvider = connectivityInterceptorProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.headersInterceptorProvider = headersInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Providers are called left to right in parameter order. An exception from any of them aborts
    // the build.
    return provideNoAuthOkHttp(module, connectivityInterceptorProvider.get(), loggingInterceptorProvider.get(), headersInterceptorProvider.get());
  }

  public static NetworkModule_ProvideNoAuthOkHttpFactory create(NetworkModule module, Provider<ConnectivityInterceptor> connectivityInterceptorProvider, Provider<HttpLoggingInterceptor> loggingInterceptorProvider, Provider<Interceptor> headersInterceptorProvider) {
    return new NetworkModule_ProvideNoAuthOkHttpFactory(module, connectivityInterceptorProvider, loggingInterceptorProvider, headersInterceptorProvider);
  }

  /**
   * Throws a NullPointerException with the message below if the module method yields null.
   */
  public static OkHttpClient provideNoAuthOkHttp(NetworkModule instance, ConnectivityInterceptor connectivityInterceptor, HttpLoggingInterceptor loggingInterceptor, Interceptor headersInterceptor) {
    return Preconditions.checkNotNull(instance.provideNoAuthOkHttp(connectivityInterceptor, loggingInterceptor, headersInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
