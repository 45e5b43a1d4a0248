/*
 * Supplies MyBrokerViewModelFactory's preferenceUtil from a Dagger Provider. Each injectMembers
 * call takes one value from the provider and stores it in the factory's public @JvmField through
 * injectPreferenceUtil.
 */
package com.quanevan.trumobile.views.home.mybrooker;

import com.quanevan.trumobile.utils.PreferenceUtil;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills MyBrokerViewModelFactory's injected preferenceUtil.
 */
public final class MyBrokerViewModelFactory_MembersInjector implements MembersInjector<MyBrokerViewModelFactory> {
  private final Provider<PreferenceUtil> preferenceUtilProvider;

  public MyBrokerViewModelFactory_MembersInjector(Provider<PreferenceUtil> preferenceUtilProvider) {
    this.preferenceUtilProvider = preferenceUtilProvider;
  }

  public static MembersInjector<MyBrokerViewModelFactory> create(Provider<PreferenceUtil> preferenceUtilProvider) {
    return new MyBrokerViewModelFactory_MembersInjector(preferenceUtilProvider);
  }

  @Override
  public void injectMembers(MyBrokerViewModelFactory instance) {
    injectPreferenceUtil(instance, preferenceUtilProvider.get());
  }

  public static void injectPreferenceUtil(MyBrokerViewModelFactory instance, PreferenceUtil preferenceUtil) {
    // Until this runs, the field holds the null it is declared with.
    instance.preferenceUtil = preferenceUtil;
  }
}
