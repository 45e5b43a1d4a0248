/*
 * Fills FormActivity's five injectable fields from Dagger providers. The constructor, or create,
 * stores one provider per dependency without resolving it. injectMembers then calls get() on each
 * provider in a fixed order and passes the result to the matching static inject method, which
 * assigns the field directly. Each static method can also be called on its own to set a single
 * field.
 */
package com.quanevan.trumobile.views.home;

import com.quanevan.androidtruforms.SchemaBuilder;
import com.quanevan.trumobile.apis.AuthenticationApi;
import com.quanevan.trumobile.apis.ChangesApi;
import com.quanevan.trumobile.apis.ClaimsApi;
import com.quanevan.trumobile.utils.PreferenceUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FormActivity_MembersInjector implements MembersInjector<FormActivity> {
  private final Provider<PreferenceUtil> preferenceUtilProvider;

  private final Provider<ChangesApi> changesApiProvider;

  private final Provider<ClaimsApi> claimsApiProvider;

  private final Provider<AuthenticationApi> registerApiProvider;

  private final Provider<SchemaBuilder> schemaBuilderProvider;

  public FormActivity_MembersInjector(Provider<PreferenceUtil> preferenceUtilProvider,
      Provider<ChangesApi> changesApiProvider, Provider<ClaimsApi> claimsApiProvider,
      Provider<AuthenticationApi> registerApiProvider,
      Provider<SchemaBuilder> schemaBuilderProvider) {
    this.preferenceUtilProvider = preferenceUtilProvider;
    this.changesApiProvider = changesApiProvider;
    this.claimsApiProvider = claimsApiProvider;
    this.registerApiProvider = registerApiProvider;
    this.schemaBuilderProvider = schemaBuilderProvider;
  }

  /**
   * Same as calling the constructor. No dependency is created until injectMembers runs.
   */
  public static MembersInjector<FormActivity> create(
      Provider<PreferenceUtil> preferenceUtilProvider, Provider<ChangesApi> changesApiProvider,
      Provider<ClaimsApi> claimsApiProvider, Provider<AuthenticationApi> registerApiProvider,
      Provider<SchemaBuilder> schemaBuilderProvider) {
    return new FormActivity_MembersInjector(preferenceUtilProvider, changesApiProvider, claimsApiProvider, registerApiProvider, schemaBuilderProvider);
  }

  /**
   * Each call asks every provider again. Whether the activity gets a shared instance or a new one
   * depends on how each provider is scoped, not on this class.
   */
  @Override
  public void injectMembers(FormActivity instance) {
    injectPreferenceUtil(instance, preferenceUtilProvider.get());
    injectChangesApi(instance, changesApiProvider.get());
    injectClaimsApi(instance, claimsApiProvider.get());
    injectRegisterApi(instance, registerApiProvider.get());
    injectSchemaBuilder(instance, schemaBuilderProvider.get());
  }

  /**
   * The field is assigned directly, so FormActivity must keep it non-private for this code to
   * compile.
   */
  public static void injectPreferenceUtil(FormActivity instance, PreferenceUtil preferenceUtil) {
    instance.preferenceUtil = preferenceUtil;
  }

  public static void injectChangesApi(FormActivity instance, ChangesApi changesApi) {
    instance.changesApi = changesApi;
  }

  public static void injectClaimsApi(FormActivity instance, ClaimsApi claimsApi) {
    instance.claimsApi = claimsApi;
  }

  public static void injectRegisterApi(FormActivity instance, AuthenticationApi registerApi) {
    instance.registerApi = registerApi;
  }

  public static void injectSchemaBuilder(FormActivity instance, SchemaBuilder schemaBuilder) {
    instance.schemaBuilder = schemaBuilder;
  }
}
