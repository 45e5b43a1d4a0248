/*
 * Supplies a SchemaBuilder by passing the OkHttpClient from its provider to
 * NetworkModule.provideSchemaBuilder. Any null result is rejected with a NullPointerException
 * before it reaches a consumer.
 */
package com.quanevan.trumobile.dagger.modules;

import com.quanevan.androidtruforms.SchemaBuilder;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

/**
 * Dagger factory for NetworkModule.provideSchemaBuilder.
 */
public final class NetworkModule_ProvideSchemaBuilderFactory implements Factory<SchemaBuilder> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> clientProvider;

  public NetworkModule_ProvideSchemaBuilderFactory(NetworkModule module, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public SchemaBuilder get() {
    // The client is resolved on every call, before the module method runs.
    return provideSchemaBuilder(module, clientProvider.get());
  }

  public static NetworkModule_ProvideSchemaBuilderFactory create(NetworkModule module, Provider<OkHttpClient> clientProvider) {
    return new NetworkModule_ProvideSchemaBuilderFactory(module, clientProvider);
  }

  public static SchemaBuilder provideSchemaBuilder(NetworkModule instance, OkHttpClient client) {
    return Preconditions.checkNotNull(instance.provideSchemaBuilder(client), "Cannot return null from a non-@Nullable @Provides method");
  }
}
