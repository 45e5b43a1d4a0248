/*
 * Supplies PoliciesApi: get() asks the provider for a Retrofit, passes it to
 * APIModule.policiesService, and lets only a non-null result through.
 */
package com.quanevan.trumobile.dagger.modules;

import com.quanevan.trumobile.apis.PoliciesApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Dagger factory for APIModule.policiesService.
 */
public final class APIModule_PoliciesServiceFactory implements Factory<PoliciesApi> {
  private final APIModule module;

  /**
   * The Retrofit source is resolved on each get() rather than at construction, so creating the
   * factory triggers no network setup.
   */
  private final Provider<Retrofit> retrofitProvider;

  public APIModule_PoliciesServiceFactory(APIModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PoliciesApi get() {
    return policiesService(module, retrofitProvider.get());
  }

  public static APIModule_PoliciesServiceFactory create(APIModule module, Provider<Retrofit> retrofitProvider) {
    return new APIModule_PoliciesServiceFactory(module, retrofitProvider);
  }

  public static PoliciesApi policiesService(APIModule instance, Retrofit retrofit) {
    // A null PoliciesApi from the module raises NullPointerException with this message rather than
    // being returned.
    return Preconditions.checkNotNull(instance.policiesService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
