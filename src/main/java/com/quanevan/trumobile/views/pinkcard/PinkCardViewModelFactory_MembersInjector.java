/*
 * Sets PinkCardViewModelFactory's use-case field from a Provider. The constructor and create only
 * keep the provider. injectMembers gets a use case from it on each call and gives it to the static
 * injectGetPinkCardsUseCase, which writes the field directly.
 */
package com.quanevan.trumobile.views.pinkcard;

import com.quanevan.truKMM.usecase.pink_cards.GetPinkCardsUseCase;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills PinkCardViewModelFactory's injected getPinkCardsUseCase.
 */
public final class PinkCardViewModelFactory_MembersInjector implements MembersInjector<PinkCardViewModelFactory> {
  private final Provider<GetPinkCardsUseCase> getPinkCardsUseCaseProvider;

  public PinkCardViewModelFactory_MembersInjector(Provider<GetPinkCardsUseCase> getPinkCardsUseCaseProvider) {
    this.getPinkCardsUseCaseProvider = getPinkCardsUseCaseProvider;
  }

  public static MembersInjector<PinkCardViewModelFactory> create(Provider<GetPinkCardsUseCase> getPinkCardsUseCaseProvider) {
    return new PinkCardViewModelFactory_MembersInjector(getPinkCardsUseCaseProvider);
  }

  @Override
  public void injectMembers(PinkCardViewModelFactory instance) {
    // Whether separate calls share one use case depends on the Provider passed in.
    injectGetPinkCardsUseCase(instance, getPinkCardsUseCaseProvider.get());
  }

  public static void injectGetPinkCardsUseCase(PinkCardViewModelFactory instance, GetPinkCardsUseCase getPinkCardsUseCase) {
    instance.getPinkCardsUseCase = getPinkCardsUseCase;
  }
}
