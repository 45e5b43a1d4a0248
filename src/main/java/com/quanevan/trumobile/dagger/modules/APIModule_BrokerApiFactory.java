/*
 * Supplies MyBrokerApi to the dependency graph: get() pulls a Retrofit from the injected provider
 * and hands it to APIModule.brokerApi, which turns it into the API object, then rejects a null
 * result.
 */
package com.quanevan.trumobile.dagger.modules;

import com.quanevan.trumobile.apis.MyBrokerApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Dagger factory for APIModule.brokerApi.
 */
public final class APIModule_BrokerApiFactory implements Factory<MyBrokerApi> {
  private final APIModule module;

  /**
   * Queried on every get(), so each call uses whatever Retrofit this provider yields at that
   * moment; no Retrofit is held here.
   */
  private final Provider<Retrofit> retrofitProvider;

  public APIModule_BrokerApiFactory(APIModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MyBrokerApi get() {
    return brokerApi(module, retrofitProvider.get());
  }

  public static APIModule_BrokerApiFactory create(APIModule module, Provider<Retrofit> retrofitProvider) {
    return new APIModule_BrokerApiFactory(module, retrofitProvider);
  }

  public static MyBrokerApi brokerApi(APIModule instance, Retrofit retrofit) {
    // A null from the module throws NullPointerException with this message instead of reaching the
    // caller.
    return Preconditions.checkNotNull(instance.brokerApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
