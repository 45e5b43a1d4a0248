/*
 * Keeps a Provider, and each injectMembers call pulls a PreferenceUtil from it and assigns it to
 * the fragment's field through the static method. The static method also takes an instance the
 * caller already holds, and the assignment requires the field to be visible within this package.
 */
package com.quanevan.trumobile.views.home.changeshistory;

import com.quanevan.trumobile.utils.PreferenceUtil;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills ChangesHistoryFragment's injected preferenceUtil.
 */
public final class ChangesHistoryFragment_MembersInjector implements MembersInjector<ChangesHistoryFragment> {
  private final Provider<PreferenceUtil> preferenceUtilProvider;

  public ChangesHistoryFragment_MembersInjector(Provider<PreferenceUtil> preferenceUtilProvider) {
    this.preferenceUtilProvider = preferenceUtilProvider;
  }

  public static MembersInjector<ChangesHistoryFragment> create(Provider<PreferenceUtil> preferenceUtilProvider) {
    return new ChangesHistoryFragment_MembersInjector(preferenceUtilProvider);
  }

  @Override
  public void injectMembers(ChangesHistoryFragment instance) {
    injectPreferenceUtil(instance, preferenceUtilProvider.get());
  }

  public static void injectPreferenceUtil(ChangesHistoryFragment instance, PreferenceUtil preferenceUtil) {
    instance.preferenceUtil = preferenceUtil;
  }
}
