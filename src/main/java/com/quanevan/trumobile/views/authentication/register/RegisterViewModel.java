/*
 * Sends one registration request per call and publishes the server's answer through
 * registerResponse. The request goes through applySingleSchedulers and an RxSingleCallback with
 * TOAST for all three error handlers, and the subscription is added to the inherited composite
 * disposable. On success the response is set on the LiveData, so observers of getRegisterResponse
 * receive it; a failure leaves the last value as it was.
 */
package com.quanevan.trumobile.views.authentication.register;

import androidx.lifecycle.MutableLiveData;

import com.quanevan.trumobile.apis.AuthenticationApi;
import com.quanevan.trumobile.models.RegisterBody;
import com.quanevan.trumobile.models.RegisterResponse;
import com.quanevan.trumobile.utils.RxJavaUtils;
import com.quanevan.trumobile.utils.RxSingleCallback;
import com.quanevan.trumobile.views.bases.BaseNetworkingViewModel;

/**
 * Older registration: sends the registration code with the policy number and the name, and
 * exposes the verification questions the server answers with.
 */
public class RegisterViewModel extends BaseNetworkingViewModel {

  private final AuthenticationApi authenticationApi;
  private final MutableLiveData<RegisterResponse> registerResponse = new MutableLiveData<>();

  public RegisterViewModel(AuthenticationApi authenticationApi) {
    this.authenticationApi = authenticationApi;
  }

  public void register(String authToken, String policyNumber, String firstName, String lastName) {
    // The body takes first name, last name, a null third value and the policy number, in that
    // order. The token travels as a separate argument.
    getCompositeDisposable().add(
      authenticationApi.register(authToken, new RegisterBody(firstName, lastName, null, policyNumber))
        .compose(RxJavaUtils.applySingleSchedulers())
        .subscribeWith(new RxSingleCallback<RegisterResponse>(this, ErrorHandlers.TOAST, ErrorHandlers.TOAST, ErrorHandlers.TOAST) {
          @Override
          public void onSuccess(RegisterResponse response) {
            registerResponse.setValue(response);
          }
        }));
  }

  public MutableLiveData<RegisterResponse> getRegisterResponse() {
    return registerResponse;
  }
}
