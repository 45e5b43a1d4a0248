/*
 * Exposes the Retrofit that NetModule builds from its base URL through getRetrofit. The Builder
 * takes the module, build hands it to the constructor, and initialize wraps the module's factory
 * in DoubleCheck. DoubleCheck locks on the first get, so concurrent first calls still create only
 * one instance.
 */
package com.quanevan.trumobile.colorsAndIconsCleanArch.net;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Dagger component for NetComponent: one Retrofit per component, built on first use.
 */
public final class DaggerNetComponent implements NetComponent {
  private Provider<Retrofit> provideRetrofitProvider;

  private DaggerNetComponent(NetModule netModuleParam) {
    initialize(netModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final NetModule netModuleParam) {
    this.provideRetrofitProvider = DoubleCheck.provider(NetModule_ProvideRetrofitFactory.create(netModuleParam));
  }

  @Override
  public Retrofit getRetrofit() {
    return provideRetrofitProvider.get();
  }

  public static final class Builder {
    private NetModule netModule;

    private Builder() {
    }

    public Builder netModule(NetModule netModule) {
      // A null module fails here with NullPointerException, before build is ever reached.
      this.netModule = Preconditions.checkNotNull(netModule);
      return this;
    }

    public NetComponent build() {
      // NetModule has no default: it needs the base URL.
      Preconditions.checkBuilderRequirement(netModule, NetModule.class);
      return new DaggerNetComponent(netModule);
    }
  }
}
