/*
 * Adapts NetModule.provideRetrofit to Dagger's Factory interface. get goes through the static
 * provideRetrofit, which calls the module anew each time and throws NullPointerException with a
 * message on a null result. Any caching comes from the DoubleCheck wrapper that DaggerNetComponent
 * puts around this factory.
 */
package com.quanevan.trumobile.colorsAndIconsCleanArch.net;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

/**
 * Dagger factory for NetModule.provideRetrofit.
 */
public final class NetModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final NetModule module;

  public NetModule_ProvideRetrofitFactory(NetModule module) {
    this.module = module;
  }

  @Override
  public Retrofit get() {
    return provideRetrofit(module);
  }

  public static NetModule_ProvideRetrofitFactory create(NetModule module) {
    return new NetModule_ProvideRetrofitFactory(module);
  }

  public static Retrofit provideRetrofit(NetModule instance) {
    return Preconditions.checkNotNull(instance.provideRetrofit(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
