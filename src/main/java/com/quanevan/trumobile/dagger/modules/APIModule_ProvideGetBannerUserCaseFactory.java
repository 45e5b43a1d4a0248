/*
 * Supplies GetBannerUserCase by calling APIModule.provideGetBannerUserCase with no arguments on
 * each get(); no other dependency is fetched.
 */
package com.quanevan.trumobile.dagger.modules;

import com.quanevan.truKMM.usecase.GetBannerUserCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for APIModule.provideGetBannerUserCase.
 */
public final class APIModule_ProvideGetBannerUserCaseFactory implements Factory<GetBannerUserCase> {
  /**
   * The one module instance every get() call delegates to.
   */
  private final APIModule module;

  public APIModule_ProvideGetBannerUserCaseFactory(APIModule module) {
    this.module = module;
  }

  @Override
  public GetBannerUserCase get() {
    return provideGetBannerUserCase(module);
  }

  public static APIModule_ProvideGetBannerUserCaseFactory create(APIModule module) {
    return new APIModule_ProvideGetBannerUserCaseFactory(module);
  }

  public static GetBannerUserCase provideGetBannerUserCase(APIModule instance) {
    // Throws NullPointerException with this message when the module returns null, so the use case
    // handed out is never null.
    return Preconditions.checkNotNull(instance.provideGetBannerUserCase(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
