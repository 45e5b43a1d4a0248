/*
 * Member injector for MyMessagesVMFactory. The factory's init block reaches it through
 * apiComponent.inject. injectMembers() takes one PreferenceUtil from the provider per call and
 * assigns it to the factory's lateinit preferenceUtil, which must be set before create() reads it.
 * The static injectPreferenceUtil sets the field from an instance a caller supplies.
 */
package com.quanevan.trumobile.views.home.more.my_messages;

import com.quanevan.trumobile.utils.PreferenceUtil;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills MyMessagesVMFactory's injected preferenceUtil.
 */
public final class MyMessagesVMFactory_MembersInjector implements MembersInjector<MyMessagesVMFactory> {
  private final Provider<PreferenceUtil> preferenceUtilProvider;

  public MyMessagesVMFactory_MembersInjector(Provider<PreferenceUtil> preferenceUtilProvider) {
    this.preferenceUtilProvider = preferenceUtilProvider;
  }

  public static MembersInjector<MyMessagesVMFactory> create(Provider<PreferenceUtil> preferenceUtilProvider) {
    return new MyMessagesVMFactory_MembersInjector(preferenceUtilProvider);
  }

  @Override
  public void injectMembers(MyMessagesVMFactory instance) {
    injectPreferenceUtil(instance, preferenceUtilProvider.get());
  }

  public static void injectPreferenceUtil(MyMessagesVMFactory instance, PreferenceUtil preferenceUtil) {
    instance.preferenceUtil = preferenceUtil;
  }
}
