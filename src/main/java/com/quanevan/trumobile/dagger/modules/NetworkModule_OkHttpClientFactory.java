/*
 * Supplies an OkHttpClient by keeping one provider for each input of NetworkModule.okHttpClient
 * and, on every get call, pulling a value from each provider and passing them all to that module
 * method. The static create method builds the factory from the module and its five providers. The
 * static okHttpClient method skips the providers and takes values that are already resolved. Both
 * paths end in the same null check, so a module method that returns null fails at this point and
 * no consumer receives a null client.
 */
package com.quanevan.trumobile.dagger.modules;

import com.quanevan.trumobile.utils.ConnectivityInterceptor;
import com.quanevan.trumobile.utils.PreferenceUtil;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;

/**
 * Dagger factory for NetworkModule.okHttpClient.
 */
public final class NetworkModule_OkHttpClientFactory implements Factory<OkHttpClient> {
  /**
   * Module instance whose okHttpClient method does the actual building; this class only gathers
   * its inputs.
   */
  private final NetworkModule module;

  private final Provider<ConnectivityInterceptor> connectivityInterceptorProvider;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  /**
   * Typed as a plain Interceptor, so the interceptor that arrives depends on how the caller wires
   * this provider.
   */
  private final Provider<Interceptor> authorizationInterceptorProvider;

  private final Provider<PreferenceUtil> preferenceUtilProvider;

  /**
   * A Retrofit instance is one of the client's inputs, so get resolves it before the client is
   * built.
   */
  private final Provider<Retrofit> noAuthRetrofitProvider;

  public NetworkModule_OkHttpClientFactory(NetworkModule module, Provider<ConnectivityInterceptor> connectivityInterceptorProvider, Provider<HttpLoggingInterceptor> loggingInterceptorProvider, Provider<Interceptor> authorizationInterceptorProvider, Provider<PreferenceUtil> preferenceUtilProvider, Provider<Retrofit> noAuthRetrofitProvider) {
    this.module = module;
    this.connectivityInterceptorProvider = connectivityInterceptorProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.authorizationInterceptorProvider = authorizationInterceptorProvider;
    this.preferenceUtilProvider = preferenceUtilProvider;
    this.noAuthRetrofitProvider = noAuthRetrofitProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the providers are asked in the order
   * connectivity, logging, authorization, preferences, Retrofit. If any of them throws, the module
   * method never runs.
   */
  @Override
  public OkHttpClient get() {
    return okHttpClient(module, connectivityInterceptorProvider.get(), loggingInterceptorProvider.get(), authorizationInterceptorProvider.get(), preferenceUtilProvider.get(), noAuthRetrofitProvider.get());
  }

  /**
   * Only stores the references; no provider is called until get runs.
   */
  public static NetworkModule_OkHttpClientFactory create(NetworkModule module, Provider<ConnectivityInterceptor> connectivityInterceptorProvider, Provider<HttpLoggingInterceptor> loggingInterceptorProvider, Provider<Interceptor> authorizationInterceptorProvider, Provider<PreferenceUtil> preferenceUtilProvider, Provider<Retrofit> noAuthRetrofitProvider) {
    return new NetworkModule_OkHttpClientFactory(module, connectivityInterceptorProvider, loggingInterceptorProvider, authorizationInterceptorProvider, preferenceUtilProvider, noAuthRetrofitProvider);
  }

  /**
   * Dagger's Preconditions.checkNotNull throws a NullPointerException carrying the message below
   * when the module method returns null, and otherwise returns the client unchanged.
   */
  public static OkHttpClient okHttpClient(NetworkModule instance, ConnectivityInterceptor connectivityInterceptor, HttpLoggingInterceptor loggingInterceptor, Interceptor authorizationInterceptor, PreferenceUtil preferenceUtil, Retrofit noAuthRetrofit) {
    return Preconditions.checkNotNull(instance.okHttpClient(connectivityInterceptor, loggingInterceptor, authorizationInterceptor, preferenceUtil, noAuthRetrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
