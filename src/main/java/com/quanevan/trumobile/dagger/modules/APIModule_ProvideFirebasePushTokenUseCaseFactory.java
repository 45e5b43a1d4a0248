/*
 * Supplies FirebasePushTokenUseCase by calling APIModule.provideFirebasePushTokenUseCase with no
 * arguments on each get(); only the module is needed to build it.
 */
package com.quanevan.trumobile.dagger.modules;

import com.quanevan.truKMM.usecase.push_token.FirebasePushTokenUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for APIModule.provideFirebasePushTokenUseCase.
 */
public final class APIModule_ProvideFirebasePushTokenUseCaseFactory implements Factory<FirebasePushTokenUseCase> {
  /**
   * Reused for every get() call, so each use case instance comes from the same module object.
   */
  private final APIModule module;

  public APIModule_ProvideFirebasePushTokenUseCaseFactory(APIModule module) {
    this.module = module;
  }

  @Override
  public FirebasePushTokenUseCase get() {
    return provideFirebasePushTokenUseCase(module);
  }

  public static APIModule_ProvideFirebasePushTokenUseCaseFactory create(APIModule module) {
    return new APIModule_ProvideFirebasePushTokenUseCaseFactory(module);
  }

  public static FirebasePushTokenUseCase provideFirebasePushTokenUseCase(APIModule instance) {
    // A null from the module throws NullPointerException with this message rather than reaching
    // the injection site.
    return Preconditions.checkNotNull(instance.provideFirebasePushTokenUseCase(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
