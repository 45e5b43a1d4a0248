/*
 * Dagger member injector for LockActivity: each injectMembers call takes one PreferenceUtil from
 * the provider and hands it to the activity through its setter, so the activity gets whatever the
 * provider returns at injection time.
 */
package com.quanevan.trumobile.views.authentication;

import com.quanevan.trumobile.utils.PreferenceUtil;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills LockActivity's injected preferenceUtil.
 */
public final class LockActivity_MembersInjector implements MembersInjector<LockActivity> {
  private final Provider<PreferenceUtil> preferenceUtilProvider;

  /**
   * Only the provider is kept; get() waits until injectMembers runs.
   */
  public LockActivity_MembersInjector(Provider<PreferenceUtil> preferenceUtilProvider) {
    this.preferenceUtilProvider = preferenceUtilProvider;
  }

  public static MembersInjector<LockActivity> create(Provider<PreferenceUtil> preferenceUtilProvider) {
    return new LockActivity_MembersInjector(preferenceUtilProvider);
  }

  @Override
  public void injectMembers(LockActivity instance) {
    injectSetPreferenceUtil(instance, preferenceUtilProvider.get());
  }

  /**
   * Static so that a value can be set without an injector instance; it goes through the setter
   * rather than the field.
   */
  public static void injectSetPreferenceUtil(LockActivity instance, PreferenceUtil preferenceUtil) {
    instance.setPreferenceUtil(preferenceUtil);
  }
}
