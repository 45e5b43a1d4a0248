/*
 * Supplies ConnectivityInterceptor by taking a Context from its provider and passing it to
 * NetworkModule.connectivityInterceptor, which wraps it in a new interceptor.
 */
package com.quanevan.trumobile.dagger.modules;

import android.content.Context;
import com.quanevan.trumobile.utils.ConnectivityInterceptor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory for NetworkModule.connectivityInterceptor.
 */
public final class NetworkModule_ConnectivityInterceptorFactory implements Factory<ConnectivityInterceptor> {
  private final NetworkModule module;

  /**
   * Asked for a Context once per get(); that Context is what the new interceptor receives.
   */
  private final Provider<Context> contextProvider;

  public NetworkModule_ConnectivityInterceptorFactory(NetworkModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ConnectivityInterceptor get() {
    return connectivityInterceptor(module, contextProvider.get());
  }

  public static NetworkModule_ConnectivityInterceptorFactory create(NetworkModule module, Provider<Context> contextProvider) {
    return new NetworkModule_ConnectivityInterceptorFactory(module, contextProvider);
  }

  public static ConnectivityInterceptor connectivityInterceptor(NetworkModule instance, Context context) {
    // If the module returns null, NullPointerException is thrown with this message, so the client
    // builders never get a null interceptor.
    return Preconditions.checkNotNull(instance.connectivityInterceptor(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
