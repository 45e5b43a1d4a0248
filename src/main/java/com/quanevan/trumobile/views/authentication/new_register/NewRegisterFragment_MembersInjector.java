/*
 * Dagger member injector for NewRegisterFragment with a single provider. injectMembers takes one
 * PreferenceUtil from the provider and assigns it through the static injectPreferenceUtil. That
 * helper can also be called on its own with a value already in hand.
 */
package com.quanevan.trumobile.views.authentication.new_register;

import com.quanevan.trumobile.utils.PreferenceUtil;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills NewRegisterFragment's injected preferenceUtil.
 */
public final class NewRegisterFragment_MembersInjector implements MembersInjector<NewRegisterFragment> {
  private final Provider<PreferenceUtil> preferenceUtilProvider;

  public NewRegisterFragment_MembersInjector(Provider<PreferenceUtil> preferenceUtilProvider) {
    this.preferenceUtilProvider = preferenceUtilProvider;
  }

  public static MembersInjector<NewRegisterFragment> create(Provider<PreferenceUtil> preferenceUtilProvider) {
    return new NewRegisterFragment_MembersInjector(preferenceUtilProvider);
  }

  @Override
  public void injectMembers(NewRegisterFragment instance) {
    // A fresh get() on every injection.
    injectPreferenceUtil(instance, preferenceUtilProvider.get());
  }

  public static void injectPreferenceUtil(NewRegisterFragment instance, PreferenceUtil preferenceUtil) {
    instance.preferenceUtil = preferenceUtil;
  }
}
