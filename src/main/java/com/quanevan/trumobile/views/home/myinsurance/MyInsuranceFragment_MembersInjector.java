/*
 * Sets a MyInsuranceFragment's preferenceUtil field: create wraps a provider, and injectMembers
 * asks that provider for a PreferenceUtil and passes it to the static injectPreferenceUtil, which
 * does the assignment.
 */
package com.quanevan.trumobile.views.home.myinsurance;

import com.quanevan.trumobile.utils.PreferenceUtil;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills MyInsuranceFragment's injected preferenceUtil.
 */
public final class MyInsuranceFragment_MembersInjector implements MembersInjector<MyInsuranceFragment> {
  private final Provider<PreferenceUtil> preferenceUtilProvider;

  public MyInsuranceFragment_MembersInjector(Provider<PreferenceUtil> preferenceUtilProvider) {
    this.preferenceUtilProvider = preferenceUtilProvider;
  }

  public static MembersInjector<MyInsuranceFragment> create(Provider<PreferenceUtil> preferenceUtilProvider) {
    return new MyInsuranceFragment_MembersInjector(preferenceUtilProvider);
  }

  @Override
  public void injectMembers(MyInsuranceFragment instance) {
    // The provider is asked again on every call, so whether fragments share one PreferenceUtil
    // depends on the provider's scope.
    injectPreferenceUtil(instance, preferenceUtilProvider.get());
  }

  public static void injectPreferenceUtil(MyInsuranceFragment instance, PreferenceUtil preferenceUtil) {
    // This is a direct field write, so the field must stay non-private.
    instance.preferenceUtil = preferenceUtil;
  }
}
