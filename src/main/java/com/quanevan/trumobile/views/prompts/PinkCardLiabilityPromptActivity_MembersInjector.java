/*
 * Dagger members injector for PinkCardLiabilityPromptActivity. injectMembers takes one
 * PreferenceUtil from the provider and passes it to the static injectPreferenceUtil, which assigns
 * the activity's field. The static setter can also be called on its own when a PreferenceUtil is
 * already at hand.
 */
package com.quanevan.trumobile.views.prompts;

import com.quanevan.trumobile.utils.PreferenceUtil;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills PinkCardLiabilityPromptActivity's injected preferenceUtil.
 */
public final class PinkCardLiabilityPromptActivity_MembersInjector implements MembersInjector<PinkCardLiabilityPromptActivity> {
  private final Provider<PreferenceUtil> preferenceUtilProvider;

  public PinkCardLiabilityPromptActivity_MembersInjector(Provider<PreferenceUtil> preferenceUtilProvider) {
    this.preferenceUtilProvider = preferenceUtilProvider;
  }

  public static MembersInjector<PinkCardLiabilityPromptActivity> create(Provider<PreferenceUtil> preferenceUtilProvider) {
    return new PinkCardLiabilityPromptActivity_MembersInjector(preferenceUtilProvider);
  }

  @Override
  public void injectMembers(PinkCardLiabilityPromptActivity instance) {
    // Calls get() again on each injection, so whether two activities share one PreferenceUtil is
    // decided by the provider's binding, not here.
    injectPreferenceUtil(instance, preferenceUtilProvider.get());
  }

  public static void injectPreferenceUtil(PinkCardLiabilityPromptActivity instance, PreferenceUtil preferenceUtil) {
    instance.preferenceUtil = preferenceUtil;
  }
}
