/*
 * Dagger member injector for SelectInsuredUserActivity. injectMembers takes one PreferenceUtil
 * from its provider and assigns it to the activity's lateinit field through the static
 * injectPreferenceUtil. It has to run before the activity reads preferenceUtil, because an unset
 * lateinit throws on access.
 */
package com.quanevan.trumobile.views.authentication.new_register.selectedinsured;

import com.quanevan.trumobile.utils.PreferenceUtil;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class SelectInsuredUserActivity_MembersInjector implements MembersInjector<SelectInsuredUserActivity> {
  private final Provider<PreferenceUtil> preferenceUtilProvider;

  public SelectInsuredUserActivity_MembersInjector(Provider<PreferenceUtil> preferenceUtilProvider) {
    this.preferenceUtilProvider = preferenceUtilProvider;
  }

  public static MembersInjector<SelectInsuredUserActivity> create(Provider<PreferenceUtil> preferenceUtilProvider) {
    return new SelectInsuredUserActivity_MembersInjector(preferenceUtilProvider);
  }

  @Override
  public void injectMembers(SelectInsuredUserActivity instance) {
    injectPreferenceUtil(instance, preferenceUtilProvider.get());
  }

  public static void injectPreferenceUtil(SelectInsuredUserActivity instance, PreferenceUtil preferenceUtil) {
    instance.preferenceUtil = preferenceUtil;
  }
}
