/*
 * Supplies AuthApi by fetching a Retrofit from its provider and passing it to
 * APIModule.commonServices on each get(), then rejecting a null result.
 */
package com.quanevan.trumobile.dagger.modules;

import com.quanevan.trumobile.apis.AuthApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Dagger factory for APIModule.commonServices.
 */
public final class APIModule_CommonServicesFactory implements Factory<AuthApi> {
  private final APIModule module;

  /**
   * Read once per get() call; whether the same Retrofit comes back each time is up to the
   * provider, not this class.
   */
  private final Provider<Retrofit> retrofitProvider;

  public APIModule_CommonServicesFactory(APIModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthApi get() {
    return commonServices(module, retrofitProvider.get());
  }

  public static APIModule_CommonServicesFactory create(APIModule module, Provider<Retrofit> retrofitProvider) {
    return new APIModule_CommonServicesFactory(module, retrofitProvider);
  }

  public static AuthApi commonServices(APIModule instance, Retrofit retrofit) {
    // Throws NullPointerException with this message when the module yields null, so an AuthApi
    // handed out is never null.
    return Preconditions.checkNotNull(instance.commonServices(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
