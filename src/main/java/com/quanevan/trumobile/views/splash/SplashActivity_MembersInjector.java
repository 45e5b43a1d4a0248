/*
 * Dagger members injector for SplashActivity, whose field is called prefUtils. injectMembers
 * fetches a PreferenceUtil from the held provider, and injectPrefUtils assigns it.
 */
package com.quanevan.trumobile.views.splash;

import com.quanevan.trumobile.utils.PreferenceUtil;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills SplashActivity's injected prefUtils.
 */
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<PreferenceUtil> prefUtilsProvider;

  public SplashActivity_MembersInjector(Provider<PreferenceUtil> prefUtilsProvider) {
    this.prefUtilsProvider = prefUtilsProvider;
  }

  public static MembersInjector<SplashActivity> create(Provider<PreferenceUtil> prefUtilsProvider) {
    return new SplashActivity_MembersInjector(prefUtilsProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    injectPrefUtils(instance, prefUtilsProvider.get());
  }

  public static void injectPrefUtils(SplashActivity instance, PreferenceUtil prefUtils) {
    // A direct field write, so the activity's prefUtils must not be private.
    instance.prefUtils = prefUtils;
  }
}
