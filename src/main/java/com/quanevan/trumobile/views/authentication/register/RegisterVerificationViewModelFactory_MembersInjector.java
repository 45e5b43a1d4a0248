/*
 * Implements Dagger's MembersInjector for RegisterVerificationViewModelFactory by assigning its
 * authenticationApi and policiesApi fields. The constructor or create() stores two providers, and
 * each injectMembers call takes one value from each and assigns it through the static helpers.
 * Those helpers write the fields directly, so the factory must keep them visible within this
 * package.
 */
package com.quanevan.trumobile.views.authentication.register;

import com.quanevan.trumobile.apis.AuthenticationApi;
import com.quanevan.trumobile.apis.PoliciesApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterVerificationViewModelFactory_MembersInjector implements MembersInjector<RegisterVerificationViewModelFactory> {

  private final Provider<AuthenticationApi> authenticationApiProvider;

  private final Provider<PoliciesApi> policiesApiProvider;

  public RegisterVerificationViewModelFactory_MembersInjector(Provider<AuthenticationApi> authenticationApiProvider, Provider<PoliciesApi> policiesApiProvider) {
    this.authenticationApiProvider = authenticationApiProvider;
    this.policiesApiProvider = policiesApiProvider;
  }

  public static MembersInjector<RegisterVerificationViewModelFactory> create(Provider<AuthenticationApi> authenticationApiProvider, Provider<PoliciesApi> policiesApiProvider) {
    return new RegisterVerificationViewModelFactory_MembersInjector(authenticationApiProvider, policiesApiProvider);
  }

  @Override
  public void injectMembers(RegisterVerificationViewModelFactory instance) {
    // The authentication API is assigned before the policies API, taking a fresh get() from each
    // provider on every injection.
    injectAuthenticationApi(instance, authenticationApiProvider.get());
    injectPoliciesApi(instance, policiesApiProvider.get());
  }

  public static void injectAuthenticationApi(RegisterVerificationViewModelFactory instance,
      AuthenticationApi authenticationApi) {
    instance.authenticationApi = authenticationApi;
  }

  /**
   * Usable on its own to set one field without a provider.
   */
  public static void injectPoliciesApi(RegisterVerificationViewModelFactory instance,
      PoliciesApi policiesApi) {
    instance.policiesApi = policiesApi;
  }
}
