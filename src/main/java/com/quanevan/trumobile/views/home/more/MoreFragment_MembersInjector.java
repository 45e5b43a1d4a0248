/*
 * Sets MoreFragment.preferenceUtil under Dagger's MembersInjector contract. The provider is kept
 * at construction, and each injectMembers call takes one PreferenceUtil from it.
 * injectPreferenceUtil performs the assignment on its own.
 */
package com.quanevan.trumobile.views.home.more;

import com.quanevan.trumobile.utils.PreferenceUtil;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills MoreFragment's injected preferenceUtil.
 */
public final class MoreFragment_MembersInjector implements MembersInjector<MoreFragment> {
  private final Provider<PreferenceUtil> preferenceUtilProvider;

  public MoreFragment_MembersInjector(Provider<PreferenceUtil> preferenceUtilProvider) {
    this.preferenceUtilProvider = preferenceUtilProvider;
  }

  public static MembersInjector<MoreFragment> create(Provider<PreferenceUtil> preferenceUtilProvider) {
    return new MoreFragment_MembersInjector(preferenceUtilProvider);
  }

  @Override
  public void injectMembers(MoreFragment instance) {
    // The provider is asked again on every injection; whether that yields the same instance
    // depends on how PreferenceUtil is bound.
    injectPreferenceUtil(instance, preferenceUtilProvider.get());
  }

  public static void injectPreferenceUtil(MoreFragment instance, PreferenceUtil preferenceUtil) {
    instance.preferenceUtil = preferenceUtil;
  }
}
