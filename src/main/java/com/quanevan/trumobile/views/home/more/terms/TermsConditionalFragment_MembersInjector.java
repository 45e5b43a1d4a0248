/*
 * Injects TermsConditionalFragment's preferenceUtil. The provider given to create or the
 * constructor is kept in a final field. Each injectMembers call asks it for a PreferenceUtil and
 * writes that straight into the fragment through injectPreferenceUtil.
 */
package com.quanevan.trumobile.views.home.more.terms;

import com.quanevan.trumobile.utils.PreferenceUtil;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills TermsConditionalFragment's injected preferenceUtil.
 */
public final class TermsConditionalFragment_MembersInjector implements MembersInjector<TermsConditionalFragment> {
  private final Provider<PreferenceUtil> preferenceUtilProvider;

  public TermsConditionalFragment_MembersInjector(Provider<PreferenceUtil> preferenceUtilProvider) {
    this.preferenceUtilProvider = preferenceUtilProvider;
  }

  public static MembersInjector<TermsConditionalFragment> create(Provider<PreferenceUtil> preferenceUtilProvider) {
    return new TermsConditionalFragment_MembersInjector(preferenceUtilProvider);
  }

  @Override
  public void injectMembers(TermsConditionalFragment instance) {
    // A fresh get() is made on each call; whether that yields a shared PreferenceUtil depends on
    // the provider's binding.
    injectPreferenceUtil(instance, preferenceUtilProvider.get());
  }

  public static void injectPreferenceUtil(TermsConditionalFragment instance, PreferenceUtil preferenceUtil) {
    instance.preferenceUtil = preferenceUtil;
  }
}
