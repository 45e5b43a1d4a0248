/*
 * Writes a PreferenceUtil into MyBrokerFragment's preferenceUtil field. The injector holds a
 * Dagger Provider and resolves it anew in every injectMembers call. injectPreferenceUtil is
 * static, so the same write can be done on an instance without building an injector.
 */
package com.quanevan.trumobile.views.home.mybrooker;

import com.quanevan.trumobile.utils.PreferenceUtil;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills MyBrokerFragment's injected preferenceUtil.
 */
public final class MyBrokerFragment_MembersInjector implements MembersInjector<MyBrokerFragment> {
  private final Provider<PreferenceUtil> preferenceUtilProvider;

  public MyBrokerFragment_MembersInjector(Provider<PreferenceUtil> preferenceUtilProvider) {
    this.preferenceUtilProvider = preferenceUtilProvider;
  }

  public static MembersInjector<MyBrokerFragment> create(Provider<PreferenceUtil> preferenceUtilProvider) {
    return new MyBrokerFragment_MembersInjector(preferenceUtilProvider);
  }

  @Override
  public void injectMembers(MyBrokerFragment instance) {
    injectPreferenceUtil(instance, preferenceUtilProvider.get());
  }

  public static void injectPreferenceUtil(MyBrokerFragment instance, PreferenceUtil preferenceUtil) {
    // Calling this again overwrites the value already there.
    instance.preferenceUtil = preferenceUtil;
  }
}
