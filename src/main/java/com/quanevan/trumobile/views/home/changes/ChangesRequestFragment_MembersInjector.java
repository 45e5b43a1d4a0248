/*
 * Holds a Provider, and each injectMembers call fetches a PreferenceUtil from it and stores it in
 * the fragment's field through the static method. That method also serves callers that already
 * hold an instance, and the field must be visible within this package for the assignment to
 * compile.
 */
package com.quanevan.trumobile.views.home.changes;

import com.quanevan.trumobile.utils.PreferenceUtil;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills ChangesRequestFragment's injected preferenceUtil.
 */
public final class ChangesRequestFragment_MembersInjector implements MembersInjector<ChangesRequestFragment> {
  private final Provider<PreferenceUtil> preferenceUtilProvider;

  public ChangesRequestFragment_MembersInjector(Provider<PreferenceUtil> preferenceUtilProvider) {
    this.preferenceUtilProvider = preferenceUtilProvider;
  }

  public static MembersInjector<ChangesRequestFragment> create(Provider<PreferenceUtil> preferenceUtilProvider) {
    return new ChangesRequestFragment_MembersInjector(preferenceUtilProvider);
  }

  @Override
  public void injectMembers(ChangesRequestFragment instance) {
    // The provider is asked again on every call.
    injectPreferenceUtil(instance, preferenceUtilProvider.get());
  }

  public static void injectPreferenceUtil(ChangesRequestFragment instance, PreferenceUtil preferenceUtil) {
    instance.preferenceUtil = preferenceUtil;
  }
}
