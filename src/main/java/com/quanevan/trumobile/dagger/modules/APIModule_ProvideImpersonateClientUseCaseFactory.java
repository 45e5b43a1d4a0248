/*
 * Supplies GetImpersonateClientUseCase by calling APIModule.provideImpersonateClientUseCase with
 * no arguments on each get(); nothing besides the module is required.
 */
package com.quanevan.trumobile.dagger.modules;

import com.quanevan.truKMM.usecase.impersonate_client.GetImpersonateClientUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for APIModule.provideImpersonateClientUseCase.
 */
public final class APIModule_ProvideImpersonateClientUseCaseFactory implements Factory<GetImpersonateClientUseCase> {
  /**
   * The module instance reused by every get() call, so all use case instances come from the same
   * module object.
   */
  private final APIModule module;

  public APIModule_ProvideImpersonateClientUseCaseFactory(APIModule module) {
    this.module = module;
  }

  @Override
  public GetImpersonateClientUseCase get() {
    return provideImpersonateClientUseCase(module);
  }

  public static APIModule_ProvideImpersonateClientUseCaseFactory create(APIModule module) {
    return new APIModule_ProvideImpersonateClientUseCaseFactory(module);
  }

  public static GetImpersonateClientUseCase provideImpersonateClientUseCase(APIModule instance) {
    // Throws NullPointerException with this message when the module returns null instead of a use
    // case.
    return Preconditions.checkNotNull(instance.provideImpersonateClientUseCase(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
