/*
 * Member injector for LanguageSettingsFragment, reached when onInjection runs the app component's
 * inject. injectMembers() takes one PreferenceUtil from the provider per call and writes it into
 * the fragment's lateinit field, which onCreateView then reads. The static injectPreferenceUtil
 * sets the field from an instance the caller already has.
 */
package com.quanevan.trumobile.views.home.more.mylanguage;

import com.quanevan.trumobile.utils.PreferenceUtil;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills LanguageSettingsFragment's injected preferenceUtil.
 */
public final class LanguageSettingsFragment_MembersInjector implements MembersInjector<LanguageSettingsFragment> {
  private final Provider<PreferenceUtil> preferenceUtilProvider;

  public LanguageSettingsFragment_MembersInjector(Provider<PreferenceUtil> preferenceUtilProvider) {
    this.preferenceUtilProvider = preferenceUtilProvider;
  }

  public static MembersInjector<LanguageSettingsFragment> create(Provider<PreferenceUtil> preferenceUtilProvider) {
    return new LanguageSettingsFragment_MembersInjector(preferenceUtilProvider);
  }

  @Override
  public void injectMembers(LanguageSettingsFragment instance) {
    injectPreferenceUtil(instance, preferenceUtilProvider.get());
  }

  public static void injectPreferenceUtil(LanguageSettingsFragment instance, PreferenceUtil preferenceUtil) {
    instance.preferenceUtil = preferenceUtil;
  }
}
