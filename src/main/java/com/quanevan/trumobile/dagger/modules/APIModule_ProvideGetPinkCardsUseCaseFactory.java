/*
 * Supplies GetPinkCardsUseCase by calling APIModule.provideGetPinkCardsUseCase with no arguments
 * each time get() runs; only the module is held.
 */
package com.quanevan.trumobile.dagger.modules;

import com.quanevan.truKMM.usecase.pink_cards.GetPinkCardsUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for APIModule.provideGetPinkCardsUseCase.
 */
public final class APIModule_ProvideGetPinkCardsUseCaseFactory implements Factory<GetPinkCardsUseCase> {
  /**
   * Shared by all get() calls, so any state the module keeps carries across use case instances.
   */
  private final APIModule module;

  public APIModule_ProvideGetPinkCardsUseCaseFactory(APIModule module) {
    this.module = module;
  }

  @Override
  public GetPinkCardsUseCase get() {
    return provideGetPinkCardsUseCase(module);
  }

  public static APIModule_ProvideGetPinkCardsUseCaseFactory create(APIModule module) {
    return new APIModule_ProvideGetPinkCardsUseCaseFactory(module);
  }

  public static GetPinkCardsUseCase provideGetPinkCardsUseCase(APIModule instance) {
    // If the module yields null, NullPointerException with this message is thrown instead of
    // returning it.
    return Preconditions.checkNotNull(instance.provideGetPinkCardsUseCase(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
