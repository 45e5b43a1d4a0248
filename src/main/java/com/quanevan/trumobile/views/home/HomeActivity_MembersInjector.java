/*
 * Keeps a Provider, and each injectMembers call asks it for a PreferenceUtil and assigns it to the
 * activity's field through the static method. That direct assignment means the field cannot be
 * private, and the static method also accepts an instance the caller already holds.
 */
package com.quanevan.trumobile.views.home;

import com.quanevan.trumobile.utils.PreferenceUtil;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills HomeActivity's injected preferenceUtil.
 */
public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<PreferenceUtil> preferenceUtilProvider;

  public HomeActivity_MembersInjector(Provider<PreferenceUtil> preferenceUtilProvider) {
    this.preferenceUtilProvider = preferenceUtilProvider;
  }

  public static MembersInjector<HomeActivity> create(Provider<PreferenceUtil> preferenceUtilProvider) {
    return new HomeActivity_MembersInjector(preferenceUtilProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    injectPreferenceUtil(instance, preferenceUtilProvider.get());
  }

  public static void injectPreferenceUtil(HomeActivity instance, PreferenceUtil preferenceUtil) {
    instance.preferenceUtil = preferenceUtil;
  }
}
