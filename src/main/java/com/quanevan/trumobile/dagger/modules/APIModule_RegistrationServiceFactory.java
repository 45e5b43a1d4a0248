/*
 * Supplies AuthenticationApi through APIModule.registrationService: each get() passes a Retrofit
 * from the provider to that method and rejects a null result, even though the method name and
 * returned type differ.
 */
package com.quanevan.trumobile.dagger.modules;

import com.quanevan.trumobile.apis.AuthenticationApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Dagger factory for APIModule.registrationService.
 */
public final class APIModule_RegistrationServiceFactory implements Factory<AuthenticationApi> {
  private final APIModule module;

  /**
   * Resolved lazily inside get(); the Retrofit it yields decides which client and base URL the
   * AuthenticationApi uses.
   */
  private final Provider<Retrofit> retrofitProvider;

  public APIModule_RegistrationServiceFactory(APIModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthenticationApi get() {
    return registrationService(module, retrofitProvider.get());
  }

  public static APIModule_RegistrationServiceFactory create(APIModule module, Provider<Retrofit> retrofitProvider) {
    return new APIModule_RegistrationServiceFactory(module, retrofitProvider);
  }

  public static AuthenticationApi registrationService(APIModule instance, Retrofit retrofit) {
    // Throws NullPointerException with this message when the module returns null, so an
    // AuthenticationApi handed out is never null.
    return Preconditions.checkNotNull(instance.registrationService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
