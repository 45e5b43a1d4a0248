/*
 * Fills a ClaimsRequestFragment's schemaBuilder and preferenceUtil fields. The constructor and
 * create() only store the two providers. Each injectMembers call takes one value from each
 * provider and assigns it through the static setters. Those setters can also be called directly
 * with ready values, and they write the fields by plain assignment.
 */
package com.quanevan.trumobile.views.home.claims.request;

import com.quanevan.androidtruforms.SchemaBuilder;
import com.quanevan.trumobile.utils.PreferenceUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClaimsRequestFragment_MembersInjector implements MembersInjector<ClaimsRequestFragment> {
  private final Provider<SchemaBuilder> schemaBuilderProvider;

  private final Provider<PreferenceUtil> preferenceUtilProvider;

  public ClaimsRequestFragment_MembersInjector(Provider<SchemaBuilder> schemaBuilderProvider,
      Provider<PreferenceUtil> preferenceUtilProvider) {
    this.schemaBuilderProvider = schemaBuilderProvider;
    this.preferenceUtilProvider = preferenceUtilProvider;
  }

  public static MembersInjector<ClaimsRequestFragment> create(Provider<SchemaBuilder> schemaBuilderProvider, Provider<PreferenceUtil> preferenceUtilProvider) {
    return new ClaimsRequestFragment_MembersInjector(schemaBuilderProvider, preferenceUtilProvider);
  }

  @Override
  public void injectMembers(ClaimsRequestFragment instance) {
    // Assigns the schema builder first and the preference utility second. Whether get() returns a
    // shared or a new object is up to each provider.
    injectSchemaBuilder(instance, schemaBuilderProvider.get());
    injectPreferenceUtil(instance, preferenceUtilProvider.get());
  }

  public static void injectSchemaBuilder(ClaimsRequestFragment instance, SchemaBuilder schemaBuilder) {
    instance.schemaBuilder = schemaBuilder;
  }

  public static void injectPreferenceUtil(ClaimsRequestFragment instance, PreferenceUtil preferenceUtil) {
    instance.preferenceUtil = preferenceUtil;
  }
}
