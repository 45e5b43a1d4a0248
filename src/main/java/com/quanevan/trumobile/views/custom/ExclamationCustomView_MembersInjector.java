/*
 * Holds a Provider and, on each injectMembers call, asks it for a PreferenceUtil and writes that
 * into the view's public field. The static injectPreferenceUtil lets a caller assign an instance
 * it already has, without going through the provider.
 */
package com.quanevan.trumobile.views.custom;

import com.quanevan.trumobile.utils.PreferenceUtil;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills ExclamationCustomView's injected preferenceUtil.
 */
public final class ExclamationCustomView_MembersInjector implements MembersInjector<ExclamationCustomView> {
  private final Provider<PreferenceUtil> preferenceUtilProvider;

  public ExclamationCustomView_MembersInjector(Provider<PreferenceUtil> preferenceUtilProvider) {
    this.preferenceUtilProvider = preferenceUtilProvider;
  }

  public static MembersInjector<ExclamationCustomView> create(Provider<PreferenceUtil> preferenceUtilProvider) {
    return new ExclamationCustomView_MembersInjector(preferenceUtilProvider);
  }

  @Override
  public void injectMembers(ExclamationCustomView instance) {
    // Calls get() once per injected view; the binding behind the provider decides whether that
    // instance is shared.
    injectPreferenceUtil(instance, preferenceUtilProvider.get());
  }

  public static void injectPreferenceUtil(ExclamationCustomView instance, PreferenceUtil preferenceUtil) {
    instance.preferenceUtil = preferenceUtil;
  }
}
