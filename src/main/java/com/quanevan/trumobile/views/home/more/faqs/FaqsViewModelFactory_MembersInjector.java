/*
 * Sets the faqsApi field of a FaqsViewModelFactory from a stored provider. It works through
 * injectMembers, or directly through the static setter when a value is already at hand.
 */
package com.quanevan.trumobile.views.home.more.faqs;

import com.quanevan.trumobile.apis.FaqsApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FaqsViewModelFactory_MembersInjector implements MembersInjector<FaqsViewModelFactory> {
  private final Provider<FaqsApi> faqsApiProvider;

  public FaqsViewModelFactory_MembersInjector(Provider<FaqsApi> faqsApiProvider) {
    this.faqsApiProvider = faqsApiProvider;
  }

  public static MembersInjector<FaqsViewModelFactory> create(Provider<FaqsApi> faqsApiProvider) {
    return new FaqsViewModelFactory_MembersInjector(faqsApiProvider);
  }

  @Override
  public void injectMembers(FaqsViewModelFactory instance) {
    // Asks the provider for a value on every injection, so each factory gets whatever that
    // provider hands out at that moment.
    injectFaqsApi(instance, faqsApiProvider.get());
  }

  public static void injectFaqsApi(FaqsViewModelFactory instance, FaqsApi faqsApi) {
    instance.faqsApi = faqsApi;
  }
}
