/*
 * Each public call builds a new use case with its parameters, runs it and writes the answer to one
 * of four LiveData fields, so the calls share no state beyond those fields. Type schemas, past
 * answers and accepted security answers all land on schema, so its value comes from whichever of
 * those requests completed last. Failures go to the inherited onErrorHandle with the failing use
 * case, except for the security questions, which report on failedRequest instead.
 */
package com.quanevan.trumobile.views.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quanevan.truKMM.model.ClaimsModel.ClaimHistoryDetailRequestModel
import com.quanevan.truKMM.model.coverge.PolicyTypes
import com.quanevan.truKMM.model.policies.PoliciesRequestModel
import com.quanevan.truKMM.model.signup.SecurityQuestionsRequestModel
import com.quanevan.truKMM.usecase.baseusecase.UseCase
import com.quanevan.truKMM.usecase.change_request.GetChangeTypeDetails
import com.quanevan.truKMM.usecase.change_request.SubmitChangeRequestUseCase
import com.quanevan.truKMM.usecase.claim.ClaimHistoryDetailUseCase
import com.quanevan.truKMM.usecase.claim.GetClaimsTypesDetails
import com.quanevan.truKMM.usecase.claim.SubmitClaimUseCase
import com.quanevan.truKMM.usecase.policies.GetPoliciesUseCase
import com.quanevan.truKMM.usecase.selected_title.GetSelectedPolicyTitleUseCase
import com.quanevan.truKMM.usecase.selected_title.GetSelectedPropertyTitleUseCase
import com.quanevan.truKMM.usecase.selected_title.GetSelectedVehicleTitleUseCase
import com.quanevan.truKMM.usecase.signup.SubmitSecurityQuestionsUseCase
import com.quanevan.trumobile.utils.DateTimeUtils
import com.quanevan.trumobile.views.bases.BaseNetworkingViewModel
import org.json.JSONObject

/**
 * Feeds FormActivity: the schema of a claim or change type, the saved answers of a past one, the titles of
 * the user's vehicles, properties and policies for the form's dropdowns, and the submissions.
 *
 * Every title goes out on [title] as {"id", "title", "source"}, so that the form puts it on the field of that
 * source and id (one stream serves all the look-ups of the screen).
 */
class FormViewModel : BaseNetworkingViewModel() {

    /**
     * Nullable because a past item without data sets it to null.
     */
    val schema = MutableLiveData<String?>()
    val failedRequest = MutableLiveData<String>()
    val title = MutableLiveData<String>()
    /**
     * Written only by submit: true on success and false on failure, and exposed read-only by
     * isSubmitted.
     */
    private val submitted = MutableLiveData<Boolean>()

    fun isSubmitted(): LiveData<Boolean> = submitted

    fun getClaimsSchema(id: String) = loadSchema(GetClaimsTypesDetails().withParams(id))

    fun getChangeSchema(id: String) = loadSchema(GetChangeTypeDetails().withParams(id))

    /**
     * The callers' withParams returns a use case that already holds the type id.
     */
    private fun loadSchema(useCase: UseCase<String, String>) {
        useCase.execute {
            onComplete { schema.value = it }
            onError { onErrorHandle(useCase, it) }
        }
    }

    fun getClaimsHistorySchema(historyId: String) = loadAnswers(historyId, true)

    fun getChangesHistorySchema(historyId: String) = loadAnswers(historyId, false)

    private fun loadAnswers(historyId: String, isClaims: Boolean) {
        val useCase = ClaimHistoryDetailUseCase()
        // The flag picks the claims history or the change history; one use case serves both.
        useCase.withParams(ClaimHistoryDetailRequestModel(historyId, isClaims))
        // Example: an item {"data":{"a":1}} sets schema to {"a":1}, an item with no data object is
        // kept whole, and a null result sets null. An item that is not a JSON object makes
        // JSONObject throw JSONException.
        useCase.execute {
            // The filed item holds its answers under "data".
            onComplete { schema.value = it?.data?.let { item -> JSONObject(item).optJSONObject("data")?.toString() ?: item } }
            onError { onErrorHandle(useCase, it) }
        }
    }

    fun submitClaim(json: String) = submit(SubmitClaimUseCase().withParams(json))

    fun submitChangeRequest(json: String) = submit(SubmitChangeRequestUseCase().withParams(json))

    private fun submit(useCase: UseCase<String, String>) {
        useCase.execute {
            onComplete { submitted.value = true }
            onError {
                // This is set before onErrorHandle runs, so observers of isSubmitted see the
                // failure whatever the handler does next.
                submitted.value = false
                onErrorHandle(useCase, it)
            }
        }
    }

    /**
     * Accepted answers put a value on [schema]; refused ones put "WRONG_ANSWERS", or "code/message" for a
     * blocked attempt, on [failedRequest].
     */
    fun submitSecurityQuestion(securityQuestionsRequestModel: SecurityQuestionsRequestModel) {
        val useCase = SubmitSecurityQuestionsUseCase()
        useCase.withParams(securityQuestionsRequestModel)
        useCase.execute {
            // A null result still signals acceptance, as an empty string.
            onComplete { schema.value = it.orEmpty() }
            onError { error ->
                val firstError = error.errorModel.errors?.firstOrNull()
                // Only the first error is read, and its code is compared ignoring case. With no
                // errors, both parts are null and the text is "null/null". onErrorHandle is not
                // called for this request.
                failedRequest.value = if (firstError?.code.equals("WRONG_ANSWERS", true)) "WRONG_ANSWERS"
                else "${firstError?.code}/${firstError?.message}"
            }
        }
    }

    fun getVehicleTitle(id: String) = loadTitle(GetSelectedVehicleTitleUseCase().withParams(id), id, VEHICLES)

    fun getPropertyTitle(id: String) = loadTitle(GetSelectedPropertyTitleUseCase().withParams(id), id, PROPERTIES)

    fun getPolicyTitle(id: String) = loadTitle(GetSelectedPolicyTitleUseCase().withParams(id), id, POLICIES)

    private fun loadTitle(useCase: UseCase<String, String>, id: String, source: String) {
        useCase.execute {
            // Example: getVehicleTitle with id "7" and title "Car A" gives {"id":"7","title":"Car
            // A","source":"/vehicles"}.
            onComplete { title.value = option(id, it.orEmpty(), source) }
            onError { onErrorHandle(useCase, it) }
        }
    }

    fun getVehicleTitlesList() = loadTitlesList(VEHICLES)

    fun getPropertyTitlesList() = loadTitlesList(PROPERTIES)

    fun getPolicyTitlesList() = loadTitlesList(POLICIES)

    /** The options come from the user's current policies and their units. */
    private fun loadTitlesList(source: String) {
        val useCase = GetPoliciesUseCase()
        // Only page 1 for today's date is requested, so items on later pages are not offered.
        useCase.withParams(PoliciesRequestModel(
            page = 1,
            assistantClientID = null,
            policiesDate = DateTimeUtils.getCurrentDate()))
        useCase.execute {
            onComplete { policies ->
                for (policy in policies.orEmpty()) {
                    // Policies are offered by id and number; the unit loop below serves only
                    // vehicles and properties.
                    if (source == POLICIES) {
                        title.value = option(policy.policyId.toString(), policy.policyNumber.orEmpty(), source)
                        continue
                    }
                    // Any source other than VEHICLES means property units; only the three
                    // constants reach this line.
                    val unitType = if (source == VEHICLES) PolicyTypes.VEHICLE.value else PolicyTypes.PROPERTIES.value
                    for (unit in policy.units.filter { it.unitType == unitType }) {
                        // Each option is its own setValue. An active observer receives them one by
                        // one, but an inactive one gets only the last when it becomes active.
                        title.value = option(unit.unitId.toString(), unit.unitTitle.orEmpty(), source)
                    }
                }
            }
            onError { onErrorHandle(useCase, it) }
        }
    }

    /**
     * JSONObject escapes the title, so quotes or backslashes in it survive the round trip.
     */
    private fun option(id: String, title: String, source: String): String =
        JSONObject().put("id", id).put("title", title).put("source", source).toString()

    companion object {
        private const val VEHICLES = "/vehicles"
        private const val PROPERTIES = "/properties"
        private const val POLICIES = "/policies"
    }
}
