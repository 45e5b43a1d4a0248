/*
 * Sets LoyaltyCardFragment.preferenceUtil under Dagger's MembersInjector contract. The provider is
 * kept from construction, and injectMembers draws a PreferenceUtil from it on each call. The
 * static injectPreferenceUtil performs the assignment by itself.
 */
package com.quanevan.trumobile.views.home.more.loyalty_card;

import com.quanevan.trumobile.utils.PreferenceUtil;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills LoyaltyCardFragment's injected preferenceUtil.
 */
public final class LoyaltyCardFragment_MembersInjector implements MembersInjector<LoyaltyCardFragment> {
  private final Provider<PreferenceUtil> preferenceUtilProvider;

  public LoyaltyCardFragment_MembersInjector(Provider<PreferenceUtil> preferenceUtilProvider) {
    this.preferenceUtilProvider = preferenceUtilProvider;
  }

  public static MembersInjector<LoyaltyCardFragment> create(Provider<PreferenceUtil> preferenceUtilProvider) {
    return new LoyaltyCardFragment_MembersInjector(preferenceUtilProvider);
  }

  @Override
  public void injectMembers(LoyaltyCardFragment instance) {
    injectPreferenceUtil(instance, preferenceUtilProvider.get());
  }

  public static void injectPreferenceUtil(LoyaltyCardFragment instance, PreferenceUtil preferenceUtil) {
    // The fragment declares this property with @JvmField, so Java can assign it as a plain field.
    instance.preferenceUtil = preferenceUtil;
  }
}
