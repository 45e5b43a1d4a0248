/*
 * Supplies ChangeLanguageUseCase by calling APIModule.provideChangeLanguageUseCase with no
 * arguments each time get() runs; nothing besides the module is needed.
 */
package com.quanevan.trumobile.dagger.modules;

import com.quanevan.truKMM.usecase.ChangeLanguageUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for APIModule.provideChangeLanguageUseCase.
 */
public final class APIModule_ProvideChangeLanguageUseCaseFactory implements Factory<ChangeLanguageUseCase> {
  /**
   * The same module instance serves every get() call, so any state it keeps is shared across
   * calls.
   */
  private final APIModule module;

  public APIModule_ProvideChangeLanguageUseCaseFactory(APIModule module) {
    this.module = module;
  }

  @Override
  public ChangeLanguageUseCase get() {
    return provideChangeLanguageUseCase(module);
  }

  public static APIModule_ProvideChangeLanguageUseCaseFactory create(APIModule module) {
    return new APIModule_ProvideChangeLanguageUseCaseFactory(module);
  }

  public static ChangeLanguageUseCase provideChangeLanguageUseCase(APIModule instance) {
    // A null from the module throws NullPointerException with this message instead of being handed
    // on.
    return Preconditions.checkNotNull(instance.provideChangeLanguageUseCase(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
