/*
 * Dagger members injector for SplashViewModel. The @JvmField on preferenceUtil exposes the Kotlin
 * property as a plain field, which lets the static injectPreferenceUtil assign it from Java. Each
 * injectMembers call fetches a new PreferenceUtil from the held provider.
 */
package com.quanevan.trumobile.views.splash;

import com.quanevan.trumobile.utils.PreferenceUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashViewModel_MembersInjector implements MembersInjector<SplashViewModel> {
  private final Provider<PreferenceUtil> preferenceUtilProvider;

  public SplashViewModel_MembersInjector(Provider<PreferenceUtil> preferenceUtilProvider) {
    this.preferenceUtilProvider = preferenceUtilProvider;
  }

  public static MembersInjector<SplashViewModel> create(Provider<PreferenceUtil> preferenceUtilProvider) {
    return new SplashViewModel_MembersInjector(preferenceUtilProvider);
  }

  @Override
  public void injectMembers(SplashViewModel instance) {
    injectPreferenceUtil(instance, preferenceUtilProvider.get());
  }

  public static void injectPreferenceUtil(SplashViewModel instance, PreferenceUtil preferenceUtil) {
    instance.preferenceUtil = preferenceUtil;
  }
}
