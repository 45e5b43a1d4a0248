/*
 * Sets LoyaltyCardActivity.preferenceUtil under Dagger's MembersInjector contract. The constructor
 * and create both just keep the provider, and injectMembers asks it for a PreferenceUtil each time
 * it runs. The static injectPreferenceUtil assigns a given instance.
 */
package com.quanevan.trumobile.views.home.more.loyalty_card;

import com.quanevan.trumobile.utils.PreferenceUtil;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills LoyaltyCardActivity's injected preferenceUtil.
 */
public final class LoyaltyCardActivity_MembersInjector implements MembersInjector<LoyaltyCardActivity> {
  private final Provider<PreferenceUtil> preferenceUtilProvider;

  public LoyaltyCardActivity_MembersInjector(Provider<PreferenceUtil> preferenceUtilProvider) {
    this.preferenceUtilProvider = preferenceUtilProvider;
  }

  public static MembersInjector<LoyaltyCardActivity> create(Provider<PreferenceUtil> preferenceUtilProvider) {
    return new LoyaltyCardActivity_MembersInjector(preferenceUtilProvider);
  }

  @Override
  public void injectMembers(LoyaltyCardActivity instance) {
    injectPreferenceUtil(instance, preferenceUtilProvider.get());
  }

  public static void injectPreferenceUtil(LoyaltyCardActivity instance, PreferenceUtil preferenceUtil) {
    // This is a direct field write, so the activity's preferenceUtil must be reachable from this
    // package.
    instance.preferenceUtil = preferenceUtil;
  }
}
