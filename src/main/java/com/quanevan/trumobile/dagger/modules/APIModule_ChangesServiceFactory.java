/*
 * Supplies ChangesApi: on each get() a Retrofit is taken from the provider and passed to
 * APIModule.changesService, and a null result is rejected before returning.
 */
package com.quanevan.trumobile.dagger.modules;

import com.quanevan.trumobile.apis.ChangesApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Dagger factory for APIModule.changesService.
 */
public final class APIModule_ChangesServiceFactory implements Factory<ChangesApi> {
  private final APIModule module;

  /**
   * Not resolved in the constructor; the Retrofit is fetched lazily on each get(), so building
   * this factory does not build a Retrofit.
   */
  private final Provider<Retrofit> retrofitProvider;

  public APIModule_ChangesServiceFactory(APIModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ChangesApi get() {
    return changesService(module, retrofitProvider.get());
  }

  public static APIModule_ChangesServiceFactory create(APIModule module, Provider<Retrofit> retrofitProvider) {
    return new APIModule_ChangesServiceFactory(module, retrofitProvider);
  }

  public static ChangesApi changesService(APIModule instance, Retrofit retrofit) {
    // If the module method returns null, NullPointerException is thrown with this message, so
    // callers never receive a null ChangesApi.
    return Preconditions.checkNotNull(instance.changesService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
