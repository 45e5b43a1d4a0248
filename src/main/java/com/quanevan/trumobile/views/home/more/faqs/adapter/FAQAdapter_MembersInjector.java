/*
 * Sets FAQAdapter.preferenceUtil under Dagger's MembersInjector contract. The provider is held
 * from construction, and injectMembers fetches one PreferenceUtil per call. injectPreferenceUtil
 * does the assignment.
 */
package com.quanevan.trumobile.views.home.more.faqs.adapter;

import com.quanevan.trumobile.utils.PreferenceUtil;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills FAQAdapter's injected preferenceUtil.
 */
public final class FAQAdapter_MembersInjector implements MembersInjector<FAQAdapter> {
  private final Provider<PreferenceUtil> preferenceUtilProvider;

  public FAQAdapter_MembersInjector(Provider<PreferenceUtil> preferenceUtilProvider) {
    this.preferenceUtilProvider = preferenceUtilProvider;
  }

  public static MembersInjector<FAQAdapter> create(Provider<PreferenceUtil> preferenceUtilProvider) {
    return new FAQAdapter_MembersInjector(preferenceUtilProvider);
  }

  @Override
  public void injectMembers(FAQAdapter instance) {
    injectPreferenceUtil(instance, preferenceUtilProvider.get());
  }

  public static void injectPreferenceUtil(FAQAdapter instance, PreferenceUtil preferenceUtil) {
    // The adapter declares this property with @JvmField, so Java can write it as a field.
    instance.preferenceUtil = preferenceUtil;
  }
}
