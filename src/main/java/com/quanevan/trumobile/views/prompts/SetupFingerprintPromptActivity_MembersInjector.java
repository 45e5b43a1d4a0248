/*
 * Dagger members injector for SetupFingerprintPromptActivity. The provider is held from
 * construction, and each injectMembers call fetches a PreferenceUtil and writes it into the
 * activity's field.
 */
package com.quanevan.trumobile.views.prompts;

import com.quanevan.trumobile.utils.PreferenceUtil;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills SetupFingerprintPromptActivity's injected preferenceUtil.
 */
public final class SetupFingerprintPromptActivity_MembersInjector implements MembersInjector<SetupFingerprintPromptActivity> {
  private final Provider<PreferenceUtil> preferenceUtilProvider;

  public SetupFingerprintPromptActivity_MembersInjector(Provider<PreferenceUtil> preferenceUtilProvider) {
    this.preferenceUtilProvider = preferenceUtilProvider;
  }

  public static MembersInjector<SetupFingerprintPromptActivity> create(Provider<PreferenceUtil> preferenceUtilProvider) {
    return new SetupFingerprintPromptActivity_MembersInjector(preferenceUtilProvider);
  }

  @Override
  public void injectMembers(SetupFingerprintPromptActivity instance) {
    injectPreferenceUtil(instance, preferenceUtilProvider.get());
  }

  public static void injectPreferenceUtil(SetupFingerprintPromptActivity instance, PreferenceUtil preferenceUtil) {
    // A plain field assignment, so the activity's preferenceUtil must stay visible to this package
    // and must not become private.
    instance.preferenceUtil = preferenceUtil;
  }
}
