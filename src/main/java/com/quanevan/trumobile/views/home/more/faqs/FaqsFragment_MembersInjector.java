/*
 * Sets FaqsFragment.preferenceUtil under Dagger's MembersInjector contract. The provider is stored
 * when the injector is made, and injectMembers pulls one PreferenceUtil from it per call.
 * injectPreferenceUtil can assign an instance directly.
 */
package com.quanevan.trumobile.views.home.more.faqs;

import com.quanevan.trumobile.utils.PreferenceUtil;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills FaqsFragment's injected preferenceUtil.
 */
public final class FaqsFragment_MembersInjector implements MembersInjector<FaqsFragment> {
  private final Provider<PreferenceUtil> preferenceUtilProvider;

  public FaqsFragment_MembersInjector(Provider<PreferenceUtil> preferenceUtilProvider) {
    this.preferenceUtilProvider = preferenceUtilProvider;
  }

  public static MembersInjector<FaqsFragment> create(Provider<PreferenceUtil> preferenceUtilProvider) {
    return new FaqsFragment_MembersInjector(preferenceUtilProvider);
  }

  @Override
  public void injectMembers(FaqsFragment instance) {
    injectPreferenceUtil(instance, preferenceUtilProvider.get());
  }

  public static void injectPreferenceUtil(FaqsFragment instance, PreferenceUtil preferenceUtil) {
    // This works as a plain field write because the fragment exposes the property with @JvmField.
    instance.preferenceUtil = preferenceUtil;
  }
}
