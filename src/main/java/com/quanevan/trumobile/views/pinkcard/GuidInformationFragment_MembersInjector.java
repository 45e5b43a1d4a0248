/*
 * Sets the fragment's preferenceUtil field from a Provider. The constructor and create only keep
 * the provider. injectMembers takes one instance from it per call and passes it to the static
 * injectPreferenceUtil, which assigns the field and can also be used alone.
 */
package com.quanevan.trumobile.views.pinkcard;

import com.quanevan.trumobile.utils.PreferenceUtil;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills GuidInformationFragment's injected preferenceUtil.
 */
public final class GuidInformationFragment_MembersInjector implements MembersInjector<GuidInformationFragment> {
  private final Provider<PreferenceUtil> preferenceUtilProvider;

  public GuidInformationFragment_MembersInjector(Provider<PreferenceUtil> preferenceUtilProvider) {
    this.preferenceUtilProvider = preferenceUtilProvider;
  }

  public static MembersInjector<GuidInformationFragment> create(Provider<PreferenceUtil> preferenceUtilProvider) {
    return new GuidInformationFragment_MembersInjector(preferenceUtilProvider);
  }

  @Override
  public void injectMembers(GuidInformationFragment instance) {
    injectPreferenceUtil(instance, preferenceUtilProvider.get());
  }

  public static void injectPreferenceUtil(GuidInformationFragment instance, PreferenceUtil preferenceUtil) {
    instance.preferenceUtil = preferenceUtil;
  }
}
