/*
 * Supplies AlertsApi through APIModule.providesMessagesApi: get() fetches a Retrofit from the
 * provider, hands it to that method, and rejects a null result; the method name and the returned
 * type differ.
 */
package com.quanevan.trumobile.dagger.modules;

import com.quanevan.trumobile.apis.AlertsApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Dagger factory for APIModule.providesMessagesApi.
 */
public final class APIModule_ProvidesMessagesApiFactory implements Factory<AlertsApi> {
  private final APIModule module;

  /**
   * Asked for a Retrofit on every get(), not at construction, so the HTTP stack is only built when
   * an AlertsApi is requested.
   */
  private final Provider<Retrofit> retrofitProvider;

  public APIModule_ProvidesMessagesApiFactory(APIModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AlertsApi get() {
    return providesMessagesApi(module, retrofitProvider.get());
  }

  public static APIModule_ProvidesMessagesApiFactory create(APIModule module, Provider<Retrofit> retrofitProvider) {
    return new APIModule_ProvidesMessagesApiFactory(module, retrofitProvider);
  }

  public static AlertsApi providesMessagesApi(APIModule instance, Retrofit retrofit) {
    // A null from the module throws NullPointerException with this message instead of reaching the
    // caller.
    return Preconditions.checkNotNull(instance.providesMessagesApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
