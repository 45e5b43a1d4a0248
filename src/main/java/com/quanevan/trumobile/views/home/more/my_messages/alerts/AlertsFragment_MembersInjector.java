/*
 * Member injector for AlertsFragment. create() stores a PreferenceUtil provider. Each
 * injectMembers() call fetches one instance from it and writes it into the fragment's
 * preferenceUtil field, which therefore must not be private. injectPreferenceUtil performs only
 * that field assignment.
 */
package com.quanevan.trumobile.views.home.more.my_messages.alerts;

import com.quanevan.trumobile.utils.PreferenceUtil;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills AlertsFragment's injected preferenceUtil.
 */
public final class AlertsFragment_MembersInjector implements MembersInjector<AlertsFragment> {
  private final Provider<PreferenceUtil> preferenceUtilProvider;

  public AlertsFragment_MembersInjector(Provider<PreferenceUtil> preferenceUtilProvider) {
    this.preferenceUtilProvider = preferenceUtilProvider;
  }

  public static MembersInjector<AlertsFragment> create(Provider<PreferenceUtil> preferenceUtilProvider) {
    return new AlertsFragment_MembersInjector(preferenceUtilProvider);
  }

  @Override
  public void injectMembers(AlertsFragment instance) {
    injectPreferenceUtil(instance, preferenceUtilProvider.get());
  }

  public static void injectPreferenceUtil(AlertsFragment instance, PreferenceUtil preferenceUtil) {
    instance.preferenceUtil = preferenceUtil;
  }
}
