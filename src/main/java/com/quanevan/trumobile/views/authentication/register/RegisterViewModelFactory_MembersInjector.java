/*
 * Dagger member injector for RegisterViewModelFactory. injectMembers takes an AuthenticationApi
 * from its provider, and the static injectAuthenticationApi writes it straight into the factory's
 * field, so that field must stay visible within the package. RegisterViewModelFactory.create later
 * passes that same value to each RegisterViewModel it builds.
 */
package com.quanevan.trumobile.views.authentication.register;

import com.quanevan.trumobile.apis.AuthenticationApi;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills RegisterViewModelFactory's injected authenticationApi.
 */
public final class RegisterViewModelFactory_MembersInjector implements MembersInjector<RegisterViewModelFactory> {
  private final Provider<AuthenticationApi> authenticationApiProvider;

  public RegisterViewModelFactory_MembersInjector(Provider<AuthenticationApi> authenticationApiProvider) {
    this.authenticationApiProvider = authenticationApiProvider;
  }

  public static MembersInjector<RegisterViewModelFactory> create(Provider<AuthenticationApi> authenticationApiProvider) {
    return new RegisterViewModelFactory_MembersInjector(authenticationApiProvider);
  }

  @Override
  public void injectMembers(RegisterViewModelFactory instance) {
    injectAuthenticationApi(instance, authenticationApiProvider.get());
  }

  public static void injectAuthenticationApi(RegisterViewModelFactory instance, AuthenticationApi authenticationApi) {
    instance.authenticationApi = authenticationApi;
  }
}
