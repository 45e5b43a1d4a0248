/*
 * Dagger members injector for UnauthorizedSupportActivity. It holds the PreferenceUtil provider
 * and, on each injectMembers call, assigns a freshly fetched instance to the activity's lateinit
 * preferenceUtil.
 */
package com.quanevan.trumobile.views.supportTicket.unauthorizedSupportTicket;

import com.quanevan.trumobile.utils.PreferenceUtil;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class UnauthorizedSupportActivity_MembersInjector implements MembersInjector<UnauthorizedSupportActivity> {
  private final Provider<PreferenceUtil> preferenceUtilProvider;

  public UnauthorizedSupportActivity_MembersInjector(Provider<PreferenceUtil> preferenceUtilProvider) {
    this.preferenceUtilProvider = preferenceUtilProvider;
  }

  public static MembersInjector<UnauthorizedSupportActivity> create(Provider<PreferenceUtil> preferenceUtilProvider) {
    return new UnauthorizedSupportActivity_MembersInjector(preferenceUtilProvider);
  }

  @Override
  public void injectMembers(UnauthorizedSupportActivity instance) {
    injectPreferenceUtil(instance, preferenceUtilProvider.get());
  }

  public static void injectPreferenceUtil(UnauthorizedSupportActivity instance, PreferenceUtil preferenceUtil) {
    // This assignment is what initialises the lateinit property. Reading the property before any
    // injection throws UninitializedPropertyAccessException.
    instance.preferenceUtil = preferenceUtil;
  }
}
