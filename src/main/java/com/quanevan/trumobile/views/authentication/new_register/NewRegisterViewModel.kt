/*
 * Drives the sign-up screen's network calls and exposes their results as LiveData.
 * getInsuranceCompanies fills a name-sorted company list. callRegistration turns a form map into a
 * request for register, and selectInsured sends the chosen insured person; both publish their
 * answer to registerResponseMutableLiveData. Failures of both are mapped by handleSignUpErrors
 * into failedRequest, either a "code/message" string for blocking codes or the word "error", while
 * register also passes errors to the base class handler and resets isRegister on either outcome.
 */
package com.quanevan.trumobile.views.authentication.new_register

import androidx.lifecycle.MutableLiveData

import com.quanevan.truKMM.model.KMMErrorResponse
import com.quanevan.truKMM.model.signup.InsuranceCompaniesModel
import com.quanevan.truKMM.model.signup.SignUpRequestModel
import com.quanevan.truKMM.model.signup.SignUpResponseModel
import com.quanevan.truKMM.usecase.signup.GetInsuranceCompaniesUseCase
import com.quanevan.truKMM.usecase.signup.SelectInsuredUseCase
import com.quanevan.truKMM.usecase.signup.SignUpUseCase
import com.quanevan.trumobile.utils.SingleLiveEvent
import com.quanevan.trumobile.views.bases.BaseNetworkingViewModel

class NewRegisterViewModel : BaseNetworkingViewModel() {

    /**
     * Observed for the answers of both register and selectInsured; the LiveData is created on
     * first access.
     */
    val registerResponseMutableLiveData: MutableLiveData<SignUpResponseModel> by lazy {
        MutableLiveData<SignUpResponseModel>()
    }
    /**
     * Set to false when register finishes, whether it succeeds or fails.
     */
    val isRegister = MutableLiveData<Boolean>()

    val isLoaded = MutableLiveData<Boolean>()

    /**
     * Holds either "CODE/message" for a blocking code or the plain word "error"; see
     * handleSignUpErrors.
     */
    val failedRequest = MutableLiveData<String>()

    val loadingStatusMutable = MutableLiveData<Boolean>()

    private val supportTicketLiveData: SingleLiveEvent<Int> by lazy {
        SingleLiveEvent<Int>()
    }
    val insuranceCompaniesList = MutableLiveData<List<InsuranceCompaniesModel>>()

    fun getInsuranceCompanies() {
        val getInsuranceCompaniesUseCase = GetInsuranceCompaniesUseCase()
        getInsuranceCompaniesUseCase.execute {
            onComplete {
                // A null response or null company list gives null here; sorting uses natural
                // string order, so it is case-sensitive and "apple" sorts after "Zeta".
                val insuranceCompanies = it?.companies?.sortedBy { c -> c.name }
                // An empty or missing list leaves the previous value in place, so observers get no
                // update rather than an empty list.
                if (insuranceCompanies?.isNotEmpty() == true)
                    insuranceCompaniesList.setValue(insuranceCompanies)
            }
            onError {
                // Failures go only to the base class handler, and the company list is left
                // unchanged.
                onErrorHandle(getInsuranceCompaniesUseCase, it)
            }
        }
    }

    fun register(registerRequestModel: SignUpRequestModel) {
        // with makes the use case the receiver, so this@with below refers to this same instance.
        with(SignUpUseCase()) {
            withParams(registerRequestModel)
            execute {
                onComplete {
                    isRegister.setValue(false)
                    // the use case keeps the parsed response itself
                    registerResponseMutableLiveData.setValue(this@with.signUpResponse)
                }
                onError {
                    isRegister.setValue(false)
                    // One failure triggers both the base handler and the failedRequest mapping, in
                    // that order.
                    onErrorHandle(this@with, it)
                    handleSignUpErrors(it)
                }
            }
        }
    }

    /**
     * Sends the insured person picked on SelectInsuredUserActivity; the answer, like register's,
     * names the next step or fails with a sign-up error.
     */
    fun selectInsured(attemptId: Int, insuredId: Int) {
        with(SelectInsuredUseCase()) {
            // The pair carries the attempt id first and the insured id second.
            withParams(Pair(attemptId, insuredId))
            execute {
                // Unlike register, this posts the callback value directly and leaves isRegister
                // untouched.
                onComplete { registerResponseMutableLiveData.setValue(it) }
                // Errors here skip the base handler and only update failedRequest.
                onError { handleSignUpErrors(it) }
            }
        }
    }

    fun callRegistration(body: HashMap<String, String>) {
        // All four keys must be present; a missing one throws NullPointerException from !! before
        // any request is sent, so a map without "policy_number" never reaches register.
        val registerRequestModel = SignUpRequestModel(
            body["email"]!!.toString(),
            body["policy_number"]!!.toString(),
            body["insurance_company_id"]!!,
            body["line_of_business_code"]!!
        )

        register(registerRequestModel)

    }

    fun handleSignUpErrors(error: KMMErrorResponse) {
        // Only the first error entry is read; a null errors list makes both values null, and a
        // null code falls through to the generic "error" branch.
        val errorCode = error.errorModel.errors?.get(0)?.code
        val error_message = error.errorModel.errors?.get(0)?.message
        // blocking codes are passed on together with their message, anything else is a generic error
        when {
            // Matching ignores case and the code is kept as received, so "force_blocked" with
            // message "Too many tries" gives "force_blocked/Too many tries".
            errorCode.equals("WARNING_BLOCKED", true)
                    || errorCode.equals("ATTEMPT_SUSPENED", true)
                    || errorCode.equals("FORCE_BLOCKED", true) -> {
                failedRequest.value = "$errorCode/$error_message"
            }
            else -> {
                failedRequest.value = "error"
            }
        }
    }

}
