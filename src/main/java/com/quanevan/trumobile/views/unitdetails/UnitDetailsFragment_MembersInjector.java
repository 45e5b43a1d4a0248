/*
 * Sets UnitDetailsFragment's preferenceUtil field for Dagger. The instance keeps a Provider, and
 * each injectMembers call asks it for a PreferenceUtil and passes that to the static setter, which
 * writes the field directly.
 */
package com.quanevan.trumobile.views.unitdetails;

import com.quanevan.trumobile.utils.PreferenceUtil;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills UnitDetailsFragment's injected preferenceUtil.
 */
public final class UnitDetailsFragment_MembersInjector implements MembersInjector<UnitDetailsFragment> {
  /**
   * Held at construction, not resolved then; get() runs once per injectMembers call, so the
   * provider's binding decides whether fragments share one PreferenceUtil.
   */
  private final Provider<PreferenceUtil> preferenceUtilProvider;

  public UnitDetailsFragment_MembersInjector(Provider<PreferenceUtil> preferenceUtilProvider) {
    this.preferenceUtilProvider = preferenceUtilProvider;
  }

  public static MembersInjector<UnitDetailsFragment> create(Provider<PreferenceUtil> preferenceUtilProvider) {
    return new UnitDetailsFragment_MembersInjector(preferenceUtilProvider);
  }

  @Override
  public void injectMembers(UnitDetailsFragment instance) {
    injectPreferenceUtil(instance, preferenceUtilProvider.get());
  }

  /**
   * Static, so a caller that already holds a PreferenceUtil can set the field without a Provider;
   * the plain assignment needs preferenceUtil to be reachable from this package.
   */
  public static void injectPreferenceUtil(UnitDetailsFragment instance, PreferenceUtil preferenceUtil) {
    instance.preferenceUtil = preferenceUtil;
  }
}
