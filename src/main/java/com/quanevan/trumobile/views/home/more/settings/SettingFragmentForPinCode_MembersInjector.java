/*
 * Gives SettingFragmentForPinCode its PreferenceUtil from a Dagger Provider. create and the
 * constructor only store the provider; nothing is fetched until injectMembers, which calls get()
 * once per instance and passes the result to injectPreferenceUtil.
 */
package com.quanevan.trumobile.views.home.more.settings;

import com.quanevan.trumobile.utils.PreferenceUtil;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills SettingFragmentForPinCode's injected preferenceUtil.
 */
public final class SettingFragmentForPinCode_MembersInjector implements MembersInjector<SettingFragmentForPinCode> {
  private final Provider<PreferenceUtil> preferenceUtilProvider;

  public SettingFragmentForPinCode_MembersInjector(Provider<PreferenceUtil> preferenceUtilProvider) {
    this.preferenceUtilProvider = preferenceUtilProvider;
  }

  public static MembersInjector<SettingFragmentForPinCode> create(Provider<PreferenceUtil> preferenceUtilProvider) {
    return new SettingFragmentForPinCode_MembersInjector(preferenceUtilProvider);
  }

  @Override
  public void injectMembers(SettingFragmentForPinCode instance) {
    injectPreferenceUtil(instance, preferenceUtilProvider.get());
  }

  /**
   * The static form writes the field directly and can be used on any instance without building an
   * injector.
   */
  public static void injectPreferenceUtil(SettingFragmentForPinCode instance, PreferenceUtil preferenceUtil) {
    instance.preferenceUtil = preferenceUtil;
  }
}
