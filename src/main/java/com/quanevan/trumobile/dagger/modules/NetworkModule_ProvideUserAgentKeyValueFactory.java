/*
 * Supplies a String from NetworkModule.provideUserAgentKeyValue, computed from an Android Context
 * taken from the stored provider. A null string from the module is rejected with a
 * NullPointerException.
 */
package com.quanevan.trumobile.dagger.modules;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory for NetworkModule.provideUserAgentKeyValue.
 */
public final class NetworkModule_ProvideUserAgentKeyValueFactory implements Factory<String> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  public NetworkModule_ProvideUserAgentKeyValueFactory(NetworkModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    // The context is taken from the provider on each call, so the value reflects whatever context
    // that provider returns at the time.
    return provideUserAgentKeyValue(module, contextProvider.get());
  }

  public static NetworkModule_ProvideUserAgentKeyValueFactory create(NetworkModule module, Provider<Context> contextProvider) {
    return new NetworkModule_ProvideUserAgentKeyValueFactory(module, contextProvider);
  }

  public static String provideUserAgentKeyValue(NetworkModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideUserAgentKeyValue(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
