/*
 * Sets ImpersonateViewModelFactory's use-case field from a Provider. The constructor and create
 * only keep the provider. injectMembers fetches a use case from it on each call and hands it to
 * the static setter, which writes the field directly.
 */
package com.quanevan.trumobile.views.impersonateClient;

import com.quanevan.truKMM.usecase.impersonate_client.GetImpersonateClientUseCase;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills ImpersonateViewModelFactory's injected getImpersonateClientUseCase.
 */
public final class ImpersonateViewModelFactory_MembersInjector implements MembersInjector<ImpersonateViewModelFactory> {
  private final Provider<GetImpersonateClientUseCase> getImpersonateClientUseCaseProvider;

  public ImpersonateViewModelFactory_MembersInjector(Provider<GetImpersonateClientUseCase> getImpersonateClientUseCaseProvider) {
    this.getImpersonateClientUseCaseProvider = getImpersonateClientUseCaseProvider;
  }

  public static MembersInjector<ImpersonateViewModelFactory> create(Provider<GetImpersonateClientUseCase> getImpersonateClientUseCaseProvider) {
    return new ImpersonateViewModelFactory_MembersInjector(getImpersonateClientUseCaseProvider);
  }

  @Override
  public void injectMembers(ImpersonateViewModelFactory instance) {
    // Whether repeated injections share one use case or get new ones depends on the Provider
    // passed in.
    injectGetImpersonateClientUseCase(instance, getImpersonateClientUseCaseProvider.get());
  }

  public static void injectGetImpersonateClientUseCase(ImpersonateViewModelFactory instance, GetImpersonateClientUseCase getImpersonateClientUseCase) {
    instance.getImpersonateClientUseCase = getImpersonateClientUseCase;
  }
}
