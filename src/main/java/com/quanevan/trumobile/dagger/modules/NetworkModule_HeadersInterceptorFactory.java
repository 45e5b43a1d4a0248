/*
 * Supplies the headers Interceptor by fetching the user-agent string and the preferences and
 * passing them to NetworkModule.headersInterceptor in that parameter order.
 */
package com.quanevan.trumobile.dagger.modules;

import com.quanevan.trumobile.utils.PreferenceUtil;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.Interceptor;

/**
 * Dagger factory for NetworkModule.headersInterceptor.
 */
public final class NetworkModule_HeadersInterceptorFactory implements Factory<Interceptor> {
  private final NetworkModule module;

  /**
   * The only String dependency here; its value becomes the User-Agent header the interceptor puts
   * on every request.
   */
  private final Provider<String> userAgentProvider;

  private final Provider<PreferenceUtil> preferenceUtilProvider;

  public NetworkModule_HeadersInterceptorFactory(NetworkModule module, Provider<String> userAgentProvider, Provider<PreferenceUtil> preferenceUtilProvider) {
    this.module = module;
    this.userAgentProvider = userAgentProvider;
    this.preferenceUtilProvider = preferenceUtilProvider;
  }

  @Override
  public Interceptor get() {
    // Both providers are called each time get() runs, and each call builds a new lambda capturing
    // those two values.
    return headersInterceptor(module, userAgentProvider.get(), preferenceUtilProvider.get());
  }

  public static NetworkModule_HeadersInterceptorFactory create(NetworkModule module, Provider<String> userAgentProvider, Provider<PreferenceUtil> preferenceUtilProvider) {
    return new NetworkModule_HeadersInterceptorFactory(module, userAgentProvider, preferenceUtilProvider);
  }

  public static Interceptor headersInterceptor(NetworkModule instance, String userAgent, PreferenceUtil preferenceUtil) {
    // A null from the module throws NullPointerException with this message rather than being
    // passed on to the noAuth client.
    return Preconditions.checkNotNull(instance.headersInterceptor(userAgent, preferenceUtil), "Cannot return null from a non-@Nullable @Provides method");
  }
}
