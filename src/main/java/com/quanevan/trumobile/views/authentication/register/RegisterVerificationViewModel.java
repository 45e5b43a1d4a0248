/*
 * Sends security-question answers to the server, either to register a verified client or to add a
 * policy, and publishes each outcome through a live data holder that the screen observes. Each
 * request is added to the base class's composite disposable, runs on the schedulers from
 * RxJavaUtils.applySingleSchedulers, and reports errors through RxSingleCallback with toast
 * handling for every error kind. Registration results go to a lazily created MutableLiveData,
 * while add-policy results go to a StatefulLiveData that carries either the PolicyModel or an
 * error flag.
 */
package com.quanevan.trumobile.views.authentication.register;

import androidx.lifecycle.MutableLiveData;

import com.quanevan.trumobile.apis.AuthenticationApi;
import com.quanevan.trumobile.apis.PoliciesApi;
import com.quanevan.trumobile.models.ParcelablePair;
import com.quanevan.trumobile.models.PolicyModel;
import com.quanevan.trumobile.models.RegisterBody;
import com.quanevan.trumobile.models.RegisterVerifiedBody;
import com.quanevan.trumobile.models.RegisterVerifiedResponse;
import com.quanevan.trumobile.models.StatefulLiveData;
import com.quanevan.trumobile.utils.RxJavaUtils;
import com.quanevan.trumobile.utils.RxSingleCallback;
import com.quanevan.trumobile.views.bases.BaseNetworkingViewModel;

import java.util.List;

public class RegisterVerificationViewModel extends BaseNetworkingViewModel {

  AuthenticationApi authenticationService;

  PoliciesApi policiesApi;
  private MutableLiveData<RegisterVerifiedResponse> registerVerifiedResponseMutableLiveData;
  /**
   * Created eagerly, unlike the registration holder, so getAddPolicyVerifiedResponse never returns
   * null.
   */
  private StatefulLiveData<PolicyModel> addPolicyVerifiedResponseMutableLiveDate = new StatefulLiveData<>();

  public RegisterVerificationViewModel(AuthenticationApi authenticationService, PoliciesApi policiesApi) {
    this.authenticationService = authenticationService;
    this.policiesApi = policiesApi;
  }

  public void registerVerified(RegisterBody body, List<ParcelablePair> answers){
    getCompositeDisposable().add(
      authenticationService.registerVerifiedClient(new RegisterVerifiedBody(body, answers))
        .compose(RxJavaUtils.applySingleSchedulers())
        .subscribeWith(new RxSingleCallback<RegisterVerifiedResponse>(this, ErrorHandlers.TOAST, ErrorHandlers.TOAST, ErrorHandlers.TOAST) {
          @Override
          public void onSuccess(RegisterVerifiedResponse registerVerifiedResponse) {
            // Goes through the lazy getter so the holder exists even if no observer has asked for
            // it yet.
            getRegisterVerifiedResponseMutableLiveData().setValue(registerVerifiedResponse);
          }
        }));
  }


  public void addPolicyVerified(String policyNumber, List<ParcelablePair> answers){
    getCompositeDisposable().add(
      policiesApi.addPolicyVerified(new RegisterVerifiedBody(new RegisterBody(null, null, null, policyNumber), answers))
        .compose(RxJavaUtils.applySingleSchedulers())
        .subscribeWith(new RxSingleCallback<PolicyModel>(this, ErrorHandlers.TOAST, ErrorHandlers.TOAST, ErrorHandlers.TOAST) {
          @Override
          public void onSuccess(PolicyModel policyModel) {
            addPolicyVerifiedResponseMutableLiveDate.setData(policyModel);
          }

          @Override
          public void onError(Throwable e) {
            // The server's message (e.g. which answer is wrong) is shown as a toast.
            addPolicyVerifiedResponseMutableLiveDate.setHasError(true);
            super.onError(e);
          }
        }));
  }

  /**
   * Creates the holder on first call and returns the same instance afterwards, so every observer
   * and the success callback share it.
   */
  public MutableLiveData<RegisterVerifiedResponse> getRegisterVerifiedResponseMutableLiveData() {
    if (registerVerifiedResponseMutableLiveData == null) {
      registerVerifiedResponseMutableLiveData = new MutableLiveData<>();
    }
    return registerVerifiedResponseMutableLiveData;
  }

  public StatefulLiveData<PolicyModel> getAddPolicyVerifiedResponse(){
    return addPolicyVerifiedResponseMutableLiveDate;
  }
}
