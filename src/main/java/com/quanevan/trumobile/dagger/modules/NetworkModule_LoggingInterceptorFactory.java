/*
 * Supplies HttpLoggingInterceptor from NetworkModule.loggingInterceptor, which takes no
 * dependencies, so the factory holds only the module.
 */
package com.quanevan.trumobile.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Dagger factory for NetworkModule.loggingInterceptor.
 */
public final class NetworkModule_LoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  private final NetworkModule module;

  public NetworkModule_LoggingInterceptorFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    // Each call goes back to the module, which builds a new interceptor set to BASIC every time.
    return loggingInterceptor(module);
  }

  public static NetworkModule_LoggingInterceptorFactory create(NetworkModule module) {
    return new NetworkModule_LoggingInterceptorFactory(module);
  }

  public static HttpLoggingInterceptor loggingInterceptor(NetworkModule instance) {
    // Throws NullPointerException with this message if the module yields null.
    return Preconditions.checkNotNull(instance.loggingInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
