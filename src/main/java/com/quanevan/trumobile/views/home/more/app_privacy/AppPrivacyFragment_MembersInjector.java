/*
 * Sets AppPrivacyFragment.preferenceUtil through Dagger's MembersInjector. The provider is held
 * from construction or create, and injectMembers takes a PreferenceUtil from it each time. The
 * static injectPreferenceUtil does the actual write.
 */
package com.quanevan.trumobile.views.home.more.app_privacy;

import com.quanevan.trumobile.utils.PreferenceUtil;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills AppPrivacyFragment's injected preferenceUtil.
 */
public final class AppPrivacyFragment_MembersInjector implements MembersInjector<AppPrivacyFragment> {
  private final Provider<PreferenceUtil> preferenceUtilProvider;

  public AppPrivacyFragment_MembersInjector(Provider<PreferenceUtil> preferenceUtilProvider) {
    this.preferenceUtilProvider = preferenceUtilProvider;
  }

  public static MembersInjector<AppPrivacyFragment> create(Provider<PreferenceUtil> preferenceUtilProvider) {
    return new AppPrivacyFragment_MembersInjector(preferenceUtilProvider);
  }

  @Override
  public void injectMembers(AppPrivacyFragment instance) {
    injectPreferenceUtil(instance, preferenceUtilProvider.get());
  }

  public static void injectPreferenceUtil(AppPrivacyFragment instance, PreferenceUtil preferenceUtil) {
    // The fragment declares this field with @JvmField, which is what lets Java assign it directly.
    instance.preferenceUtil = preferenceUtil;
  }
}
