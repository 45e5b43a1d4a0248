/*
 * Supplies GooglePlacesService: get() takes a Retrofit from the injected provider and passes it to
 * APIModule.provideGooglePlacesService, rejecting a null result before returning.
 */
package com.quanevan.trumobile.dagger.modules;

import com.quanevan.trumobile.apis.GooglePlacesService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Dagger factory for APIModule.provideGooglePlacesService.
 */
public final class APIModule_ProvideGooglePlacesServiceFactory implements Factory<GooglePlacesService> {
  private final APIModule module;

  /**
   * Resolved on each get() rather than at construction; which Retrofit binding fills this provider
   * is set where the factory is created, not here.
   */
  private final Provider<Retrofit> retrofitProvider;

  public APIModule_ProvideGooglePlacesServiceFactory(APIModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GooglePlacesService get() {
    // Fetching the Retrofit inside get() means a failure building it surfaces here, at the point
    // the service is first requested.
    return provideGooglePlacesService(module, retrofitProvider.get());
  }

  public static APIModule_ProvideGooglePlacesServiceFactory create(APIModule module, Provider<Retrofit> retrofitProvider) {
    return new APIModule_ProvideGooglePlacesServiceFactory(module, retrofitProvider);
  }

  public static GooglePlacesService provideGooglePlacesService(APIModule instance, Retrofit retrofit) {
    // A null from the module throws NullPointerException with this message, so a
    // GooglePlacesService obtained here is never null.
    return Preconditions.checkNotNull(instance.provideGooglePlacesService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
