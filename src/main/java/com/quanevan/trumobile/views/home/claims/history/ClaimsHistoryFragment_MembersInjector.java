/*
 * Sets ClaimsHistoryFragment.preferenceUtil under Dagger's MembersInjector contract. The
 * constructor or create keeps the provider, and injectMembers asks it for a PreferenceUtil on
 * every call. The static injectPreferenceUtil does the assignment, so it can also be called with
 * an instance already in hand.
 */
package com.quanevan.trumobile.views.home.claims.history;

import com.quanevan.trumobile.utils.PreferenceUtil;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills ClaimsHistoryFragment's injected preferenceUtil.
 */
public final class ClaimsHistoryFragment_MembersInjector implements MembersInjector<ClaimsHistoryFragment> {
  private final Provider<PreferenceUtil> preferenceUtilProvider;

  public ClaimsHistoryFragment_MembersInjector(Provider<PreferenceUtil> preferenceUtilProvider) {
    this.preferenceUtilProvider = preferenceUtilProvider;
  }

  public static MembersInjector<ClaimsHistoryFragment> create(Provider<PreferenceUtil> preferenceUtilProvider) {
    return new ClaimsHistoryFragment_MembersInjector(preferenceUtilProvider);
  }

  @Override
  public void injectMembers(ClaimsHistoryFragment instance) {
    injectPreferenceUtil(instance, preferenceUtilProvider.get());
  }

  public static void injectPreferenceUtil(ClaimsHistoryFragment instance, PreferenceUtil preferenceUtil) {
    // This is a direct field write, so the field must stay non-private in the fragment.
    instance.preferenceUtil = preferenceUtil;
  }
}
