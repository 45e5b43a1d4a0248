/*
 * Keeps a Provider and, each time injectMembers runs, assigns its PreferenceUtil to the view
 * model's lateinit field, which Kotlin exposes as a Java field. The static method assigns a given
 * instance without using the provider.
 */
package com.quanevan.trumobile.views.home;

import com.quanevan.trumobile.utils.PreferenceUtil;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills HomeViewModel's injected preferenceUtil.
 */
public final class HomeViewModel_MembersInjector implements MembersInjector<HomeViewModel> {
  private final Provider<PreferenceUtil> preferenceUtilProvider;

  public HomeViewModel_MembersInjector(Provider<PreferenceUtil> preferenceUtilProvider) {
    this.preferenceUtilProvider = preferenceUtilProvider;
  }

  public static MembersInjector<HomeViewModel> create(Provider<PreferenceUtil> preferenceUtilProvider) {
    return new HomeViewModel_MembersInjector(preferenceUtilProvider);
  }

  @Override
  public void injectMembers(HomeViewModel instance) {
    // One get() per injected view model.
    injectPreferenceUtil(instance, preferenceUtilProvider.get());
  }

  public static void injectPreferenceUtil(HomeViewModel instance, PreferenceUtil preferenceUtil) {
    instance.preferenceUtil = preferenceUtil;
  }
}
