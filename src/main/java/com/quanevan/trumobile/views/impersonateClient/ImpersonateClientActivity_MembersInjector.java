/*
 * Sets the activity's preferenceUtil field from a Provider. The constructor and create only store
 * the provider. injectMembers asks it for an instance on each call and passes that to the static
 * injectPreferenceUtil, which writes the field directly and can also be called on its own.
 */
package com.quanevan.trumobile.views.impersonateClient;

import com.quanevan.trumobile.utils.PreferenceUtil;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills ImpersonateClientActivity's injected preferenceUtil.
 */
public final class ImpersonateClientActivity_MembersInjector implements MembersInjector<ImpersonateClientActivity> {
  private final Provider<PreferenceUtil> preferenceUtilProvider;

  public ImpersonateClientActivity_MembersInjector(Provider<PreferenceUtil> preferenceUtilProvider) {
    this.preferenceUtilProvider = preferenceUtilProvider;
  }

  public static MembersInjector<ImpersonateClientActivity> create(Provider<PreferenceUtil> preferenceUtilProvider) {
    return new ImpersonateClientActivity_MembersInjector(preferenceUtilProvider);
  }

  @Override
  public void injectMembers(ImpersonateClientActivity instance) {
    injectPreferenceUtil(instance, preferenceUtilProvider.get());
  }

  public static void injectPreferenceUtil(ImpersonateClientActivity instance, PreferenceUtil preferenceUtil) {
    instance.preferenceUtil = preferenceUtil;
  }
}
