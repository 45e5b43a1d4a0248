/*
 * Dagger member injector for LoginFragment, with one provider per injected field. injectMembers
 * asks each provider for a value and passes it to a static helper, which writes it straight into
 * the fragment's field. Those fields must therefore stay visible within the package, and they hold
 * nothing until injection has run.
 */
package com.quanevan.trumobile.views.authentication.login;

import com.quanevan.trumobile.utils.CryptionUtilities.DataCryptor;
import com.quanevan.trumobile.utils.PreferenceUtil;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills LoginFragment's injected preferenceUtil and dataCryptor.
 */
public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<PreferenceUtil> preferenceUtilProvider;

  private final Provider<DataCryptor> dataCryptorProvider;

  public LoginFragment_MembersInjector(Provider<PreferenceUtil> preferenceUtilProvider, Provider<DataCryptor> dataCryptorProvider) {
    this.preferenceUtilProvider = preferenceUtilProvider;
    this.dataCryptorProvider = dataCryptorProvider;
  }

  public static MembersInjector<LoginFragment> create(Provider<PreferenceUtil> preferenceUtilProvider, Provider<DataCryptor> dataCryptorProvider) {
    return new LoginFragment_MembersInjector(preferenceUtilProvider, dataCryptorProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    // Each injection calls get() afresh, so whether two fragments share one instance is decided by
    // the provider, not here.
    injectPreferenceUtil(instance, preferenceUtilProvider.get());
    injectDataCryptor(instance, dataCryptorProvider.get());
  }

  public static void injectPreferenceUtil(LoginFragment instance, PreferenceUtil preferenceUtil) {
    instance.preferenceUtil = preferenceUtil;
  }

  public static void injectDataCryptor(LoginFragment instance, DataCryptor dataCryptor) {
    instance.dataCryptor = dataCryptor;
  }
}
