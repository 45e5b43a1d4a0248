/*
 * Member injector for MyMessagesFragment. create() wraps a PreferenceUtil provider.
 * injectMembers() asks that provider once per call and writes the result straight into the
 * fragment's preferenceUtil field, so the field must stay non-private. The static
 * injectPreferenceUtil lets a caller set the field with an instance it already holds.
 */
package com.quanevan.trumobile.views.home.more.my_messages;

import com.quanevan.trumobile.utils.PreferenceUtil;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills MyMessagesFragment's injected preferenceUtil.
 */
public final class MyMessagesFragment_MembersInjector implements MembersInjector<MyMessagesFragment> {
  private final Provider<PreferenceUtil> preferenceUtilProvider;

  public MyMessagesFragment_MembersInjector(Provider<PreferenceUtil> preferenceUtilProvider) {
    this.preferenceUtilProvider = preferenceUtilProvider;
  }

  public static MembersInjector<MyMessagesFragment> create(Provider<PreferenceUtil> preferenceUtilProvider) {
    return new MyMessagesFragment_MembersInjector(preferenceUtilProvider);
  }

  @Override
  public void injectMembers(MyMessagesFragment instance) {
    injectPreferenceUtil(instance, preferenceUtilProvider.get());
  }

  public static void injectPreferenceUtil(MyMessagesFragment instance, PreferenceUtil preferenceUtil) {
    instance.preferenceUtil = preferenceUtil;
  }
}
