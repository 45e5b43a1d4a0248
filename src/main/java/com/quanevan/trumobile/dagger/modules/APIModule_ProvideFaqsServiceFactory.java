/*
 * Supplies FaqsApi by handing a Retrofit from its provider to APIModule.provideFaqsService on
 * every get() call and rejecting a null result.
 */
package com.quanevan.trumobile.dagger.modules;

import com.quanevan.trumobile.apis.FaqsApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Dagger factory for APIModule.provideFaqsService.
 */
public final class APIModule_ProvideFaqsServiceFactory implements Factory<FaqsApi> {
  private final APIModule module;

  /**
   * Looked up lazily in get(); whether successive calls share one Retrofit depends on how that
   * provider is scoped.
   */
  private final Provider<Retrofit> retrofitProvider;

  public APIModule_ProvideFaqsServiceFactory(APIModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FaqsApi get() {
    return provideFaqsService(module, retrofitProvider.get());
  }

  public static APIModule_ProvideFaqsServiceFactory create(APIModule module, Provider<Retrofit> retrofitProvider) {
    return new APIModule_ProvideFaqsServiceFactory(module, retrofitProvider);
  }

  public static FaqsApi provideFaqsService(APIModule instance, Retrofit retrofit) {
    // Throws NullPointerException with this message if the module yields null instead of a
    // FaqsApi.
    return Preconditions.checkNotNull(instance.provideFaqsService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
