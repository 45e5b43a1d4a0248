/*
 * Loads the user's insurance policies through a shared use case and checks policy numbers through
 * a repository, publishing results through live events. Reading allPolicies sends the policies
 * request and later fills policyPresentationListMutableLiveData and location; hasContent then
 * reports from that list. verifyPolicy returns a fresh live object per call, which its request's
 * callbacks fill.
 */
package com.quanevan.trumobile.views.home.myinsurance

import android.util.Pair

import com.quanevan.truKMM.model.policies.PoliciesRequestModel
import com.quanevan.truKMM.model.policies.PolicyModel
import com.quanevan.truKMM.model.policies.PolicyPresentationModel
import com.quanevan.truKMM.usecase.policies.GetPoliciesUseCase
import com.quanevan.trumobile.models.RegisterResponse
import com.quanevan.trumobile.models.SingleStatefulLiveData
import com.quanevan.trumobile.repositories.BannerRepository
import com.quanevan.trumobile.repositories.MyInsuranceRepository
import com.quanevan.trumobile.utils.DateTimeUtils
import com.quanevan.trumobile.utils.PreferenceUtil
import com.quanevan.trumobile.utils.RxJavaUtils
import com.quanevan.trumobile.utils.SingleLiveEvent
import com.quanevan.trumobile.utils.Utils
import com.quanevan.trumobile.utils.RxSingleCallback
import com.quanevan.trumobile.views.bases.BaseNetworkingViewModel

class MyInsuranceViewModel(
            private val policiesRepository: MyInsuranceRepository,
            bannerRepository: BannerRepository?,
            private val pref: PreferenceUtil
): BaseNetworkingViewModel() {

    private var verifyPolicyResponse: SingleStatefulLiveData<RegisterResponse>? = null
    val policyModelLiveData: SingleLiveEvent<List<PolicyModel>> by lazy {SingleLiveEvent<List<PolicyModel>>()}

    val policyPresentationListMutableLiveData: SingleLiveEvent<List<PolicyPresentationModel>> = SingleLiveEvent()
    val location: SingleLiveEvent<String> = SingleLiveEvent()

    /**
     * The getter has side effects: each read starts a new request, so reading the property is how
     * a load is triggered.
     */
    val allPolicies: Unit
        get() {
            val currentDate = DateTimeUtils.getCurrentDate()
            val impersonatedClientId = pref.getInt(PreferenceUtil.DefaultKeys.IMPERSONATED_CLIENT_ID)

            // Sets the shared layout state to its progress state before any request is made.
            stateFulLayoutLiveData.value = Pair("progress", "")

            val useCase = GetPoliciesUseCase()

            // A stored impersonated client id above zero, such as 42, is sent as the string "42";
            // zero or less requests the user's own policies with a null id.
            if (impersonatedClientId > 0){
                useCase.withParams(PoliciesRequestModel(
                    page =  1,
                    assistantClientID = impersonatedClientId.toString(),
                    policiesDate = currentDate))
            } else {
                useCase.withParams(PoliciesRequestModel(
                    page =  1,
                    assistantClientID = null,
                    policiesDate = currentDate))
            }

            useCase.execute{

                onComplete{ policies ->
                    policyPresentationListMutableLiveData.value = policies
                    // location is read from the use case only after completion, where it is set
                    // alongside the result.
                    location.value = useCase.location
                }

                onError{ kmmError ->
                    onErrorHandle(useCase, kmmError)
                }
            }
        }

    /**
     * Each call replaces verifyPolicyResponse; each request's callbacks write to the object that
     * its own call returned.
     */
    fun verifyPolicy(policyNumber: String): SingleStatefulLiveData<RegisterResponse> {
        val response = SingleStatefulLiveData<RegisterResponse>()
        verifyPolicyResponse = response
        // The subscription is kept in compositeDisposable, so it is disposed together with the
        // others held there.
        compositeDisposable.add(policiesRepository.verifyPolicy(policyNumber)
            .compose(RxJavaUtils.applySingleSchedulers())
            .subscribeWith(object : RxSingleCallback<RegisterResponse>(this) {
                override fun onSuccess(data: RegisterResponse) {
                    response.data = data
                }

                override fun onError(e: Throwable) {
                    // Runs the shared error handling first, then flags this call's own response as
                    // failed.
                    super.onError(e)
                    response.setHasError(true)
                }
            })
        )

        return response
    }

    override fun hasContent(): Boolean {
        // Looks only at the list set by allPolicies, not at policyModelLiveData.
        return !Utils.isNullOrEmpty(policyPresentationListMutableLiveData.value)
    }

    companion object{
        private const val POLICIES_DATE_FORMAT: String = "yyyy-MM-dd"
    }
}
