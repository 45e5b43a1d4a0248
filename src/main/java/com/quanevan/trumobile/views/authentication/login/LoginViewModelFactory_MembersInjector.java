/*
 * Fills the two API fields of a LoginViewModelFactory through Dagger's MembersInjector contract.
 * The providers are held at construction, and injectMembers asks each one for a value and passes
 * it to a static setter that assigns the field.
 */
package com.quanevan.trumobile.views.authentication.login;

import com.quanevan.trumobile.apis.AuthApi;
import com.quanevan.trumobile.apis.AuthenticationApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginViewModelFactory_MembersInjector implements MembersInjector<LoginViewModelFactory> {
  private final Provider<AuthenticationApi> authenticationApiProvider;

  private final Provider<AuthApi> authApiProvider;

  public LoginViewModelFactory_MembersInjector(
      Provider<AuthenticationApi> authenticationApiProvider, Provider<AuthApi> authApiProvider) {
    this.authenticationApiProvider = authenticationApiProvider;
    this.authApiProvider = authApiProvider;
  }

  public static MembersInjector<LoginViewModelFactory> create(
      Provider<AuthenticationApi> authenticationApiProvider, Provider<AuthApi> authApiProvider) {
    return new LoginViewModelFactory_MembersInjector(authenticationApiProvider, authApiProvider);
  }

  @Override
  public void injectMembers(LoginViewModelFactory instance) {
    // Fields are fetched and set in this order, so if the first provider throws, neither field is
    // set.
    injectAuthenticationApi(instance, authenticationApiProvider.get());
    injectAuthApi(instance, authApiProvider.get());
  }

  public static void injectAuthenticationApi(LoginViewModelFactory instance,
      AuthenticationApi authenticationApi) {
    // Direct assignment needs the field to be visible within this package, and whatever the
    // provider returns, null included, is stored unchanged.
    instance.authenticationApi = authenticationApi;
  }

  public static void injectAuthApi(LoginViewModelFactory instance, AuthApi authApi) {
    instance.authApi = authApi;
  }
}
