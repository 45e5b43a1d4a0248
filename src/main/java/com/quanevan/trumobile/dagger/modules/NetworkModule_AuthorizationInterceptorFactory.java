/*
 * Supplies the authorization Interceptor: get() fetches the preferences, the user-agent string and
 * the Context from their providers, in that order, and passes them to
 * NetworkModule.authorizationInterceptor, rejecting a null result.
 */
package com.quanevan.trumobile.dagger.modules;

import android.content.Context;
import com.quanevan.trumobile.utils.PreferenceUtil;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.Interceptor;

/**
 * Dagger factory for NetworkModule.authorizationInterceptor.
 */
public final class NetworkModule_AuthorizationInterceptorFactory implements Factory<Interceptor> {
  private final NetworkModule module;

  private final Provider<PreferenceUtil> preferenceUtilProvider;

  /**
   * This is the only String dependency here; its value becomes the User-Agent header the
   * interceptor sets on every request.
   */
  private final Provider<String> userAgentProvider;

  private final Provider<Context> contextProvider;

  public NetworkModule_AuthorizationInterceptorFactory(NetworkModule module, Provider<PreferenceUtil> preferenceUtilProvider, Provider<String> userAgentProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.preferenceUtilProvider = preferenceUtilProvider;
    this.userAgentProvider = userAgentProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public Interceptor get() {
    // All three providers are queried on every get(), so each interceptor captures the objects
    // current then, while the lambda itself still reads the language and token per request.
    return authorizationInterceptor(module, preferenceUtilProvider.get(), userAgentProvider.get(), contextProvider.get());
  }

  public static NetworkModule_AuthorizationInterceptorFactory create(NetworkModule module, Provider<PreferenceUtil> preferenceUtilProvider, Provider<String> userAgentProvider, Provider<Context> contextProvider) {
    return new NetworkModule_AuthorizationInterceptorFactory(module, preferenceUtilProvider, userAgentProvider, contextProvider);
  }

  public static Interceptor authorizationInterceptor(NetworkModule instance, PreferenceUtil preferenceUtil, String userAgent, Context context) {
    // A null interceptor from the module throws NullPointerException with this message instead of
    // reaching the OkHttp builder.
    return Preconditions.checkNotNull(instance.authorizationInterceptor(preferenceUtil, userAgent, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
