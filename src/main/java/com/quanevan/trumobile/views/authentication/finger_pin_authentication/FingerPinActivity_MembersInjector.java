/*
 * Dagger member injector for FingerPinActivity: each injectMembers call takes one PreferenceUtil
 * from the provider and writes it straight into the activity's preferenceUtil field, so that field
 * must be visible from this package.
 */
package com.quanevan.trumobile.views.authentication.finger_pin_authentication;

import com.quanevan.trumobile.utils.PreferenceUtil;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills FingerPinActivity's injected preferenceUtil.
 */
public final class FingerPinActivity_MembersInjector implements MembersInjector<FingerPinActivity> {
  private final Provider<PreferenceUtil> preferenceUtilProvider;

  /**
   * Only the provider is kept; get() waits until injectMembers runs.
   */
  public FingerPinActivity_MembersInjector(Provider<PreferenceUtil> preferenceUtilProvider) {
    this.preferenceUtilProvider = preferenceUtilProvider;
  }

  public static MembersInjector<FingerPinActivity> create(Provider<PreferenceUtil> preferenceUtilProvider) {
    return new FingerPinActivity_MembersInjector(preferenceUtilProvider);
  }

  @Override
  public void injectMembers(FingerPinActivity instance) {
    injectPreferenceUtil(instance, preferenceUtilProvider.get());
  }

  public static void injectPreferenceUtil(FingerPinActivity instance, PreferenceUtil preferenceUtil) {
    // A direct field write, with no setter involved.
    instance.preferenceUtil = preferenceUtil;
  }
}
