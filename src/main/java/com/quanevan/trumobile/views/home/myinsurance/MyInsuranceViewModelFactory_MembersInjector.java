/*
 * Supplies MyInsuranceViewModelFactory with a PoliciesApi, a PreferenceUtil and a BannerApi. One
 * provider per dependency is kept in a final field. injectMembers asks each provider for a value
 * in the order policies, preferences, banner, and passes it to the matching static method, which
 * assigns the factory's package-private field. The static methods can also be called alone to set
 * a single field without building an injector.
 */
package com.quanevan.trumobile.views.home.myinsurance;

import com.quanevan.trumobile.apis.BannerApi;
import com.quanevan.trumobile.apis.PoliciesApi;
import com.quanevan.trumobile.utils.PreferenceUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyInsuranceViewModelFactory_MembersInjector implements MembersInjector<MyInsuranceViewModelFactory> {
  private final Provider<PoliciesApi> policiesApiProvider;

  private final Provider<PreferenceUtil> preferenceUtilProvider;

  private final Provider<BannerApi> bannerApiProvider;

  public MyInsuranceViewModelFactory_MembersInjector(Provider<PoliciesApi> policiesApiProvider,
      Provider<PreferenceUtil> preferenceUtilProvider, Provider<BannerApi> bannerApiProvider) {
    this.policiesApiProvider = policiesApiProvider;
    this.preferenceUtilProvider = preferenceUtilProvider;
    this.bannerApiProvider = bannerApiProvider;
  }

  public static MembersInjector<MyInsuranceViewModelFactory> create(
      Provider<PoliciesApi> policiesApiProvider, Provider<PreferenceUtil> preferenceUtilProvider,
      Provider<BannerApi> bannerApiProvider) {
    return new MyInsuranceViewModelFactory_MembersInjector(policiesApiProvider, preferenceUtilProvider, bannerApiProvider);
  }

  /**
   * A failure from any provider stops the sequence and leaves the later fields unset. For example,
   * if the preferences provider throws, policiesApi is already assigned but bannerApi is still
   * null.
   */
  @Override
  public void injectMembers(MyInsuranceViewModelFactory instance) {
    injectPoliciesApi(instance, policiesApiProvider.get());
    injectPreferenceUtil(instance, preferenceUtilProvider.get());
    injectBannerApi(instance, bannerApiProvider.get());
  }

  public static void injectPoliciesApi(MyInsuranceViewModelFactory instance,
      PoliciesApi policiesApi) {
    instance.policiesApi = policiesApi;
  }

  public static void injectPreferenceUtil(MyInsuranceViewModelFactory instance,
      PreferenceUtil preferenceUtil) {
    instance.preferenceUtil = preferenceUtil;
  }

  public static void injectBannerApi(MyInsuranceViewModelFactory instance, BannerApi bannerApi) {
    instance.bannerApi = bannerApi;
  }
}
