/*
 * Builds the unit details screen's state as LiveData that the screen observes. The constructor
 * sets the policy detail rows, the title and, for a vehicle with a VIN, the VIN at once, then
 * starts the coverage and sub-item loads. Each load runs a use case: either a ready one, or a
 * suspend block that useCase turns into one. load writes the result into the matching LiveData on
 * completion and passes a failure to the base class's onErrorHandle. The endpoint and the target
 * LiveData are chosen only by unit.unitType.
 */
package com.quanevan.trumobile.views.unitdetails

import androidx.lifecycle.MutableLiveData
import com.quanevan.truKMM.model.coverge.CoveragePresentationFactory
import com.quanevan.truKMM.model.coverge.CoveragePresentationModel
import com.quanevan.truKMM.model.coverge.CoveragesRequestModel
import com.quanevan.truKMM.model.coverge.DetailPresentationModel
import com.quanevan.truKMM.model.coverge.PolicyTypes
import com.quanevan.truKMM.model.policies.PolicyPresentationModel
import com.quanevan.truKMM.model.policies.UnitPresentationModel
import com.quanevan.truKMM.network.ClientConfig
import com.quanevan.truKMM.network.coverages.CoveragesApiImp
import com.quanevan.truKMM.usecase.baseusecase.UseCase
import com.quanevan.truKMM.usecase.coverages.GetPersonalSubItemsUseCase
import com.quanevan.truKMM.usecase.coverages.GetWaterCraftsCoveragesUseCase
import com.quanevan.truKMM.usecase.coverages.GetWaterCraftsSubItemsUseCase
import com.quanevan.trumobile.MySharpApplication
import com.quanevan.trumobile.R
import com.quanevan.trumobile.views.bases.BaseNetworkingViewModel

/**
 * The unit details screen: the policy's details, the unit's title and VIN, its coverages (vehicle
 * coverages apart) and the items of a watercraft or personal-items unit.
 */
class UnitDetailsViewModel(
    private val policy: PolicyPresentationModel,
    private val unit: UnitPresentationModel
) : BaseNetworkingViewModel() {

    /**
     * Rows of label and value for the policy itself, set once in init from policyDetails.
     */
    val detailsInfoList = MutableLiveData<List<DetailPresentationModel>>()
    val coverageInfo = MutableLiveData<List<CoveragePresentationModel>>()
    /**
     * Filled only for vehicle units; every other type writes coverageInfo, so a screen gets one
     * list or the other.
     */
    val vehicleCoverageInfo = MutableLiveData<List<CoveragePresentationModel>>()
    /**
     * Written only for watercraft and personal-items units; for other types it keeps no value.
     */
    val subItems = MutableLiveData<List<DetailPresentationModel>>()
    val unitTitle = MutableLiveData<String?>()
    /**
     * Stays unset unless the unit is a vehicle with a non-empty VIN.
     */
    val vinNumber = MutableLiveData<String?>()
    /**
     * Computed once from the unit type at construction and not changed by this class.
     */
    private val isVehicle = MutableLiveData(unit.unitType == PolicyTypes.VEHICLE.value)

    fun isVehicleLiveData(): MutableLiveData<Boolean> = isVehicle

    /**
     * Init blocks and property initialisers run top to bottom, so isVehicle already holds its
     * value when the VIN check reads it. The loads are started only after the values set at once
     * are in place.
     */
    init {
        detailsInfoList.value = policyDetails()
        // A null detailsTitle falls back to unitTitle; if both are null the title stays null,
        // which the LiveData type allows.
        unitTitle.value = unit.detailsTitle ?: unit.unitTitle
        if (isVehicle.value == true && !unit.unitVIN.isNullOrEmpty()) vinNumber.value = unit.unitVIN
        loadCoverages()
        loadSubItems()
    }

    /**
     * The number, insurer and premium rows are always present, with empty text for null values. A
     * date row is added only when its raw date is non-null, so the list has three to five rows.
     * For example, a policy with no expiry date yields number, insurer, effective date and
     * premium, in that order.
     */
    private fun policyDetails(): List<DetailPresentationModel> {
        // Labels are looked up through the application object, since the view model holds no
        // Context.
        val context = MySharpApplication.getMySharpApplication()
        val details = mutableListOf(
            DetailPresentationModel(context.getString(R.string.detail_policy_number), policy.policyNumber.orEmpty()),
            DetailPresentationModel(context.getString(R.string.detail_insurance_company), policy.trimmedPolicyProvider.orEmpty())
        )
        if (policy.policyEffectiveDate != null)
            details.add(DetailPresentationModel(context.getString(R.string.detail_effective_date), policy.formattedEffectiveDate))
        if (policy.policyExpireDate != null)
            details.add(DetailPresentationModel(context.getString(R.string.detail_expiry_date), policy.formattedExpireDate))
        details.add(DetailPresentationModel(context.getString(R.string.detail_premium), policy.policyFullPremium.orEmpty()))
        return details
    }

    private fun loadCoverages() {
        // One client serves whichever branch runs; the watercraft branch goes through its own use
        // case and does not use it.
        val api = CoveragesApiImp(ClientConfig.authClient)
        // Any unit type not matched below gets an empty coverage list at once, with no request.
        when (unit.unitType) {
            // One vehicle coverage can expand into several rows, so flatMap flattens them; a null
            // coverage list gives an empty result instead of failing.
            PolicyTypes.VEHICLE.value -> load(useCase {
                api.getVehicleCoverages(unit.unitId).coverages.orEmpty()
                    .flatMap { CoveragePresentationFactory.getVehiclePresentation(it) }
            }) { vehicleCoverageInfo.value = it }
            PolicyTypes.WATER_CRAFTS.value -> load(
                GetWaterCraftsCoveragesUseCase().withParams(CoveragesRequestModel(unit.unitId, policy.policyId))
            ) { coverageInfo.value = it }
            // Properties and personal items share one endpoint and differ only in the path segment
            // chosen below.
            PolicyTypes.PROPERTIES.value, PolicyTypes.PERSONAL_ITEMS.value -> load(useCase {
                val kind = if (unit.unitType == PolicyTypes.PROPERTIES.value) "properties" else "personal-items"
                // Coverages with display false are dropped, and the rest are sorted by order. The
                // sort is stable, so equal orders keep the server's order. The unit type is set on
                // each coverage before its detailsInfoList is read.
                api.getUnitCoverages(kind, unit.unitId).coverages.orEmpty()
                    .filter { it.display }
                    .sortedWith(compareBy { it.order })
                    .flatMap { coverage -> coverage.unitType = unit.unitType; coverage.detailsInfoList }
            }) { coverageInfo.value = it }
            else -> coverageInfo.value = emptyList()
        }
    }

    /**
     * Only watercraft and personal-items units load sub-items; other types start no request and
     * leave subItems unset. The personal-items use case takes the id as a string.
     */
    private fun loadSubItems() {
        when (unit.unitType) {
            PolicyTypes.WATER_CRAFTS.value -> load(GetWaterCraftsSubItemsUseCase().withParams(unit.unitId)) { subItems.value = it }
            PolicyTypes.PERSONAL_ITEMS.value -> load(GetPersonalSubItemsUseCase().withParams(unit.unitId.toString())) { subItems.value = it }
        }
    }

    /**
     * Adapts a suspend block to the UseCase API so inline requests share load's callbacks; the
     * block takes no parameters, so the params type is Any.
     */
    private fun <T> useCase(block: suspend () -> T): UseCase<T, Any> = object : UseCase<T, Any>() {
        override suspend fun executeOnBackground(): T = block()
    }

    /**
     * Runs the use case and routes its outcome: onResult gets the value, and an error goes to
     * onErrorHandle together with the use case that failed.
     */
    private fun <T, P : Any> load(useCase: UseCase<T, P>, onResult: (T) -> Unit) {
        useCase.execute {
            onComplete(onResult)
            onError { onErrorHandle(useCase, it) }
        }
    }

    /**
     * Always true, whatever has loaded so far.
     */
    override fun hasContent(): Boolean = true
}
