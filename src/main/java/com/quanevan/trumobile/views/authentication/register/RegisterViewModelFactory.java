/*
 * Builds RegisterViewModel for a ViewModelProvider. The constructor has the APIComponent inject
 * authenticationApi, and create hands it to a new view model regardless of the requested class,
 * with an unchecked cast.
 */
package com.quanevan.trumobile.views.authentication.register;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.quanevan.trumobile.apis.AuthenticationApi;
import com.quanevan.trumobile.dagger.components.APIComponent;

import javax.inject.Inject;

public class RegisterViewModelFactory implements ViewModelProvider.Factory {

  @Inject
  AuthenticationApi authenticationApi;

  public RegisterViewModelFactory(APIComponent apiComponent) {
    apiComponent.inject(this);
  }

  @NonNull
  @Override
  @SuppressWarnings("unchecked")
  public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
    return (T) new RegisterViewModel(authenticationApi);
  }
}
