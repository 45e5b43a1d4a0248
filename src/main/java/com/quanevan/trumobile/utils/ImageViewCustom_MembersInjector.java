/*
 * Dagger members injector that, for each ImageViewCustom passed to injectMembers, takes a
 * PreferenceUtil from the provider and writes it straight into the instance's preferenceUtil
 * field.
 */
package com.quanevan.trumobile.utils;

import com.quanevan.trumobile.utils.PreferenceUtil;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills ImageViewCustom's injected preferenceUtil.
 */
public final class ImageViewCustom_MembersInjector implements MembersInjector<ImageViewCustom> {
  private final Provider<PreferenceUtil> preferenceUtilProvider;

  public ImageViewCustom_MembersInjector(Provider<PreferenceUtil> preferenceUtilProvider) {
    this.preferenceUtilProvider = preferenceUtilProvider;
  }

  public static MembersInjector<ImageViewCustom> create(Provider<PreferenceUtil> preferenceUtilProvider) {
    return new ImageViewCustom_MembersInjector(preferenceUtilProvider);
  }

  @Override
  public void injectMembers(ImageViewCustom instance) {
    // The provider is asked on every injection, so whether instances share one object depends on
    // how its binding is scoped.
    injectPreferenceUtil(instance, preferenceUtilProvider.get());
  }

  public static void injectPreferenceUtil(ImageViewCustom instance, PreferenceUtil preferenceUtil) {
    instance.preferenceUtil = preferenceUtil;
  }
}
