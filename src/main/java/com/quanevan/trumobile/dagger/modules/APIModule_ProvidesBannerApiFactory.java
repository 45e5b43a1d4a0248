/*
 * Supplies BannerApi: each get() fetches a Retrofit from its provider, passes it to
 * APIModule.providesBannerApi, and rejects a null result.
 */
package com.quanevan.trumobile.dagger.modules;

import com.quanevan.trumobile.apis.BannerApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Dagger factory for APIModule.providesBannerApi.
 */
public final class APIModule_ProvidesBannerApiFactory implements Factory<BannerApi> {
  private final APIModule module;

  /**
   * Queried lazily in get(), so building this factory does not itself create a Retrofit or its
   * HTTP client.
   */
  private final Provider<Retrofit> retrofitProvider;

  public APIModule_ProvidesBannerApiFactory(APIModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BannerApi get() {
    return providesBannerApi(module, retrofitProvider.get());
  }

  public static APIModule_ProvidesBannerApiFactory create(APIModule module, Provider<Retrofit> retrofitProvider) {
    return new APIModule_ProvidesBannerApiFactory(module, retrofitProvider);
  }

  public static BannerApi providesBannerApi(APIModule instance, Retrofit retrofit) {
    // A null BannerApi from the module raises NullPointerException with this message rather than
    // being returned.
    return Preconditions.checkNotNull(instance.providesBannerApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
