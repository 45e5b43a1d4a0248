/*
 * Holds one Provider per use case and, on injectMembers, takes a value from each and assigns it to
 * the matching lateinit field of the factory. The three static methods each set one field from a
 * value the caller already has, so a single field can be filled without a provider.
 */
package com.quanevan.trumobile.views.home;

import com.quanevan.truKMM.usecase.ChangeLanguageUseCase;
import com.quanevan.truKMM.usecase.GetBannerUserCase;
import com.quanevan.truKMM.usecase.push_token.FirebasePushTokenUseCase;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills HomeViewModelFactory's injected changeLanguageUseCase and firebasePushTokenUseCase and getBannerUserCase.
 */
public final class HomeViewModelFactory_MembersInjector implements MembersInjector<HomeViewModelFactory> {
  private final Provider<ChangeLanguageUseCase> changeLanguageUseCaseProvider;

  private final Provider<FirebasePushTokenUseCase> firebasePushTokenUseCaseProvider;

  private final Provider<GetBannerUserCase> getBannerUserCaseProvider;

  /**
   * The argument order is language, push token, then banner, which matches the order the factory's
   * create passes them to HomeViewModel.
   */
  public HomeViewModelFactory_MembersInjector(Provider<ChangeLanguageUseCase> changeLanguageUseCaseProvider, Provider<FirebasePushTokenUseCase> firebasePushTokenUseCaseProvider, Provider<GetBannerUserCase> getBannerUserCaseProvider) {
    this.changeLanguageUseCaseProvider = changeLanguageUseCaseProvider;
    this.firebasePushTokenUseCaseProvider = firebasePushTokenUseCaseProvider;
    this.getBannerUserCaseProvider = getBannerUserCaseProvider;
  }

  public static MembersInjector<HomeViewModelFactory> create(Provider<ChangeLanguageUseCase> changeLanguageUseCaseProvider, Provider<FirebasePushTokenUseCase> firebasePushTokenUseCaseProvider, Provider<GetBannerUserCase> getBannerUserCaseProvider) {
    return new HomeViewModelFactory_MembersInjector(changeLanguageUseCaseProvider, firebasePushTokenUseCaseProvider, getBannerUserCaseProvider);
  }

  @Override
  public void injectMembers(HomeViewModelFactory instance) {
    // The three assignments are independent. If a provider throws, the later fields stay unset,
    // and reading one of them then raises UninitializedPropertyAccessException.
    injectChangeLanguageUseCase(instance, changeLanguageUseCaseProvider.get());
    injectFirebasePushTokenUseCase(instance, firebasePushTokenUseCaseProvider.get());
    injectGetBannerUserCase(instance, getBannerUserCaseProvider.get());
  }

  /**
   * Writes the field directly, because Kotlin exposes a lateinit property's backing field with the
   * property's visibility; that is what lets this assignment compile.
   */
  public static void injectChangeLanguageUseCase(HomeViewModelFactory instance, ChangeLanguageUseCase changeLanguageUseCase) {
    instance.changeLanguageUseCase = changeLanguageUseCase;
  }

  public static void injectFirebasePushTokenUseCase(HomeViewModelFactory instance, FirebasePushTokenUseCase firebasePushTokenUseCase) {
    instance.firebasePushTokenUseCase = firebasePushTokenUseCase;
  }

  public static void injectGetBannerUserCase(HomeViewModelFactory instance, GetBannerUserCase getBannerUserCase) {
    instance.getBannerUserCase = getBannerUserCase;
  }
}
