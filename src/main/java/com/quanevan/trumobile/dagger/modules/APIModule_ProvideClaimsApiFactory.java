/*
 * Supplies ClaimsApi: each get() fetches a Retrofit from the provider, passes it to
 * APIModule.provideClaimsApi, and rejects a null result.
 */
package com.quanevan.trumobile.dagger.modules;

import com.quanevan.trumobile.apis.ClaimsApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Dagger factory for APIModule.provideClaimsApi.
 */
public final class APIModule_ProvideClaimsApiFactory implements Factory<ClaimsApi> {
  private final APIModule module;

  /**
   * Queried per get() call, not at construction, so the Retrofit is only built when a ClaimsApi is
   * first requested.
   */
  private final Provider<Retrofit> retrofitProvider;

  public APIModule_ProvideClaimsApiFactory(APIModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ClaimsApi get() {
    return provideClaimsApi(module, retrofitProvider.get());
  }

  public static APIModule_ProvideClaimsApiFactory create(APIModule module, Provider<Retrofit> retrofitProvider) {
    return new APIModule_ProvideClaimsApiFactory(module, retrofitProvider);
  }

  public static ClaimsApi provideClaimsApi(APIModule instance, Retrofit retrofit) {
    // When the module returns null, NullPointerException with this message is thrown, so a
    // ClaimsApi obtained here is never null.
    return Preconditions.checkNotNull(instance.provideClaimsApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
