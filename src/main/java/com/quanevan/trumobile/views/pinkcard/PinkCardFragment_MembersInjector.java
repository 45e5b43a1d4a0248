/*
 * Sets the fragment's preferenceUtil field. The constructor and create store the Provider.
 * injectMembers draws one instance per call and hands it to the static injectPreferenceUtil, which
 * writes the field and also works when called directly.
 */
package com.quanevan.trumobile.views.pinkcard;

import com.quanevan.trumobile.utils.PreferenceUtil;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills PinkCardFragment's injected preferenceUtil.
 */
public final class PinkCardFragment_MembersInjector implements MembersInjector<PinkCardFragment> {
  private final Provider<PreferenceUtil> preferenceUtilProvider;

  public PinkCardFragment_MembersInjector(Provider<PreferenceUtil> preferenceUtilProvider) {
    this.preferenceUtilProvider = preferenceUtilProvider;
  }

  public static MembersInjector<PinkCardFragment> create(Provider<PreferenceUtil> preferenceUtilProvider) {
    return new PinkCardFragment_MembersInjector(preferenceUtilProvider);
  }

  @Override
  public void injectMembers(PinkCardFragment instance) {
    injectPreferenceUtil(instance, preferenceUtilProvider.get());
  }

  public static void injectPreferenceUtil(PinkCardFragment instance, PreferenceUtil preferenceUtil) {
    instance.preferenceUtil = preferenceUtil;
  }
}
