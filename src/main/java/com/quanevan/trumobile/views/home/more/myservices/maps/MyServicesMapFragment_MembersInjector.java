/*
 * Sets MyServicesMapFragment's preferenceUtil from a Dagger Provider. The provider is stored once
 * and get() is called again on each injectMembers, so whether fragments share one PreferenceUtil
 * depends on its binding's scope.
 */
package com.quanevan.trumobile.views.home.more.myservices.maps;

import com.quanevan.trumobile.utils.PreferenceUtil;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills MyServicesMapFragment's injected preferenceUtil.
 */
public final class MyServicesMapFragment_MembersInjector implements MembersInjector<MyServicesMapFragment> {
  private final Provider<PreferenceUtil> preferenceUtilProvider;

  public MyServicesMapFragment_MembersInjector(Provider<PreferenceUtil> preferenceUtilProvider) {
    this.preferenceUtilProvider = preferenceUtilProvider;
  }

  public static MembersInjector<MyServicesMapFragment> create(Provider<PreferenceUtil> preferenceUtilProvider) {
    return new MyServicesMapFragment_MembersInjector(preferenceUtilProvider);
  }

  @Override
  public void injectMembers(MyServicesMapFragment instance) {
    // This must run before the adapter binds a row, since preferenceUtil is lateinit and reading
    // it unset throws.
    injectPreferenceUtil(instance, preferenceUtilProvider.get());
  }

  public static void injectPreferenceUtil(MyServicesMapFragment instance, PreferenceUtil preferenceUtil) {
    instance.preferenceUtil = preferenceUtil;
  }
}
