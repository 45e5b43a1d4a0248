/*
 * Sets the activity's preferenceUtil field from a Provider. The constructor and create only store
 * the provider. injectMembers asks it for an instance on each call and passes that to the static
 * injectPreferenceUtil, which writes the field directly.
 */
package com.quanevan.trumobile.views.prompts;

import com.quanevan.trumobile.utils.PreferenceUtil;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills NotificationPromptActivity's injected preferenceUtil.
 */
public final class NotificationPromptActivity_MembersInjector implements MembersInjector<NotificationPromptActivity> {
  private final Provider<PreferenceUtil> preferenceUtilProvider;

  public NotificationPromptActivity_MembersInjector(Provider<PreferenceUtil> preferenceUtilProvider) {
    this.preferenceUtilProvider = preferenceUtilProvider;
  }

  public static MembersInjector<NotificationPromptActivity> create(Provider<PreferenceUtil> preferenceUtilProvider) {
    return new NotificationPromptActivity_MembersInjector(preferenceUtilProvider);
  }

  @Override
  public void injectMembers(NotificationPromptActivity instance) {
    injectPreferenceUtil(instance, preferenceUtilProvider.get());
  }

  public static void injectPreferenceUtil(NotificationPromptActivity instance, PreferenceUtil preferenceUtil) {
    instance.preferenceUtil = preferenceUtil;
  }
}
