/*
 * Supplies ChatApi by passing a Retrofit from the provider to APIModule.providesChatApi on each
 * get() call and refusing a null result.
 */
package com.quanevan.trumobile.dagger.modules;

import com.quanevan.trumobile.apis.ChatApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Dagger factory for APIModule.providesChatApi.
 */
public final class APIModule_ProvidesChatApiFactory implements Factory<ChatApi> {
  private final APIModule module;

  /**
   * Read once per get(); whether calls share one Retrofit depends on that provider's scoping, not
   * on this class.
   */
  private final Provider<Retrofit> retrofitProvider;

  public APIModule_ProvidesChatApiFactory(APIModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ChatApi get() {
    return providesChatApi(module, retrofitProvider.get());
  }

  public static APIModule_ProvidesChatApiFactory create(APIModule module, Provider<Retrofit> retrofitProvider) {
    return new APIModule_ProvidesChatApiFactory(module, retrofitProvider);
  }

  public static ChatApi providesChatApi(APIModule instance, Retrofit retrofit) {
    // Throws NullPointerException with this message if the module returns null, so callers never
    // receive a null ChatApi.
    return Preconditions.checkNotNull(instance.providesChatApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
