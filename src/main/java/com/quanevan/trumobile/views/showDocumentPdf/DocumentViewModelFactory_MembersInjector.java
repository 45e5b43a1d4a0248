/*
 * Fills DocumentViewModelFactory's api field from a Provider of PoliciesApi. injectMembers asks
 * the provider for a value on every call and assigns it directly, so the field must stay
 * non-private and reachable from this package.
 */
package com.quanevan.trumobile.views.showDocumentPdf;

import com.quanevan.trumobile.apis.PoliciesApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DocumentViewModelFactory_MembersInjector implements MembersInjector<DocumentViewModelFactory> {
  private final Provider<PoliciesApi> apiProvider;

  public DocumentViewModelFactory_MembersInjector(Provider<PoliciesApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<DocumentViewModelFactory> create(Provider<PoliciesApi> apiProvider) {
    return new DocumentViewModelFactory_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(DocumentViewModelFactory instance) {
    injectApi(instance, apiProvider.get());
  }

  public static void injectApi(DocumentViewModelFactory instance, PoliciesApi api) {
    instance.api = api;
  }
}
