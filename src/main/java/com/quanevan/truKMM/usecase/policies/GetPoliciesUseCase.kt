/*
 * Fetches a page of policies from the policies API and turns them into presentation models, one
 * per distinct policy number. The fetched PolicyModel records are first changed in place: each
 * gets a future flag and its first payment entry. Records are then grouped by policy number, and
 * each group is merged into one surviving record that carries the units of the whole group. Each
 * merged record is flattened into a PolicyPresentationModel with unit rows for vehicles, mobile
 * homes or properties, watercrafts and personal items. The finished list is handed to
 * NativeMethods.sortPoliciesByEffectiveDate, and the class field location is filled from the first
 * fetched record along the way.
 */
package com.quanevan.truKMM.usecase.policies

import com.quanevan.truKMM.NativeMethods
import com.quanevan.truKMM.model.coverge.PolicyTypes
import com.quanevan.truKMM.model.policies.DeservedPaymentFactory
import com.quanevan.truKMM.model.policies.MobileHomeModel
import com.quanevan.truKMM.model.policies.PaymentInfoModel
import com.quanevan.truKMM.model.policies.PersonalItemModel
import com.quanevan.truKMM.model.policies.PoliciesRequestModel
import com.quanevan.truKMM.model.policies.PolicyLocation
import com.quanevan.truKMM.model.policies.PolicyModel
import com.quanevan.truKMM.model.policies.PolicyPresentationModel
import com.quanevan.truKMM.model.policies.PolicyValidation
import com.quanevan.truKMM.model.policies.PropertyModel
import com.quanevan.truKMM.model.policies.UnitPresentationModel
import com.quanevan.truKMM.model.policies.VehicleModel
import com.quanevan.truKMM.model.policies.WatercraftModel
import com.quanevan.truKMM.network.ClientConfig
import com.quanevan.truKMM.network.policies.PoliciesApiImp
import com.quanevan.truKMM.usecase.baseusecase.UseCase
import com.quanevan.truKMM.utils.DateTimeUtils
import com.quanevan.truKMM.utils.Utils

class GetPoliciesUseCase : UseCase<List<PolicyPresentationModel>, PoliciesRequestModel>() {
    /**
     * Holds the city of the first location of the first fetched record. It is set only when that
     * record has locations, so reading it after an empty response or a location-less first record
     * throws UninitializedPropertyAccessException.
     */
    lateinit var location: String

    /**
     * Runs the fetch and the conversion in sequence. The request values come from getParams, so
     * the parameters must be set through the UseCase base before this runs.
     */
    override suspend fun executeOnBackground(): List<PolicyPresentationModel> {
        val requestModel = getParams()
        // A new API wrapper is built around the shared authenticated client on each call, and the
        // page, assistant client id and policies date are passed through unchanged.
        val response = PoliciesApiImp(ClientConfig.authClient).getPolicies(
            requestModel.page,
            requestModel.assistantClientID,
            requestModel.policiesDate
        )

        // A null data payload throws here rather than yielding an empty list.
        val policyList = cleanUpFromLogicToPresentationPolicies(response.data!!)

        // Logs the whole converted list to standard output on every run.
        println("end of usecase $policyList")

        return policyList
    }


    /**
     * Works in three passes over the same mutable models: annotate every raw record, merge records
     * sharing a policy number, then build presentation objects from the merged records. An empty
     * input skips all passes, and an empty list goes to the sort.
     */
    private fun cleanUpFromLogicToPresentationPolicies(policyModelList: List<PolicyModel>): List<PolicyPresentationModel> {
        val policiesPresentationList: MutableList<PolicyPresentationModel> = ArrayList()
        if (policyModelList.isNotEmpty()) {

            for (policy in policyModelList) {


                println("originalInsuredsName 1 :  " + policy.policyNumber + ":  " + policy.originalInsuredsName)



                // The flag must be set here, before grouping, because mergeList combines the flags
                // of all records in a group.
                policy.isFuturePolicy = setFuturePolicyTag(policy)


                // Only the first payment entry is used, and it is attached to the policy only when
                // the list is non-empty. That entry object is changed in place: it gets a deserved
                // payment computed from it and the policy's expiration date, or "" when the date
                // is missing.
                var paymentInfoModel = PaymentInfoModel()
                val paymentInfoModels = policy.paymentInfo
                if (!paymentInfoModels.isNullOrEmpty()) {

                    paymentInfoModel = paymentInfoModels[0]

                    paymentInfoModel.deservedPayment =
                        DeservedPaymentFactory().createDeservedPayment(
                            paymentInfoModels[0],
                            policy.policyExpirationDate ?: ""
                        )



                    policy.paymentInfoModel = paymentInfoModel

                }
            }
            // Grouping changes the order: records come back in HashMap value order, not fetch
            // order, and each group yields one record with combined unit lists.
            val policiesMap = groupPoliciesByPolicyNumber(policyModelList)


            // Reads the first raw record, before merging, so the city comes from whichever record
            // the API returned first.
            val policyLocations = policyModelList[0].locations
            if (!policyLocations.isNullOrEmpty()) {

                location = policyLocations[0]?.city.toString()

            }

            /**
             * re-assemble policies in presentation objects
             */
            for (policy in policiesMap) {
                val unitsModels: MutableList<UnitPresentationModel> =
                    ArrayList<UnitPresentationModel>()
                // Recomputes the deserved payment on the surviving record's payment entry, since
                // merging keeps only the survivor's own payment info.
                if (policy.paymentInfoModel != null) {
                    val paymentInfo = policy.paymentInfoModel

                    paymentInfo.deservedPayment =
                        DeservedPaymentFactory().createDeservedPayment(
                            paymentInfo,
                            policy.policyExpirationDate ?: ""
                        )
                }

                // Each vehicle becomes one unit row. A null list counts as empty, and the VIN
                // fills two constructor arguments.
                for (vehicleModel in policy.vehicles ?: emptyList()) {
                    val vehicle = UnitPresentationModel(
                        vehicleModel.id ?: 0,
                        vehicleModel.title ?: "",
                        PolicyTypes.VEHICLE.value,
                        vehicleModel.vinSerialNumber ?: "",
                        vehicleModel.vinSerialNumber ?: "",
                        policy.id,vehicleModel.pinkCardTitle ?: "",
                        policy.policyEffectiveDate ?: "",
                        policy.policyExpirationDate ?: ""
                    )
                    unitsModels.add(vehicle)
                }
                for (propertyModel in policy.properties ?: emptyList()) {
                    // A property with mobile homes yields one unit per mobile home and no row for
                    // the property itself. A property without them yields a single property row.
                    val mobileHomes = propertyModel.mobileHomes
                    if (!mobileHomes.isNullOrEmpty()) {
                        for (mobileHome in mobileHomes) {
                            val mobileHomeUnit = UnitPresentationModel(
                                mobileHome.id ?: 0,
                                mobileHome.getTitle(),
                                (PolicyTypes.MOBILE_HOMES.value),
                                (mobileHome.identificationSerialNumber ?: ""),
                                (mobileHome.identificationSerialNumber ?: ""),
                                (policy.id),"",
                                policy.policyEffectiveDate ?: "",
                                policy.policyExpirationDate ?: ""
                            )
                            // The details title is the converted yearBuilt, a space, then the
                            // mobile home title. A missing yearBuilt is passed to the converter as
                            // "".
                            mobileHomeUnit.detailsTitle =
                                NativeMethods.convertStringToDateFormat(propertyModel.yearBuilt ?: "") + " " + mobileHome.getTitle()
                            // Form code "90" marks the unit as travel and replaces its unit title
                            // with the coverage form description, or "" when that is absent. The
                            // same rule is applied to plain property rows below.
                            if (propertyModel.habitationalCoverageFormCode == "90") {
                                mobileHomeUnit.isTravel = true
                                mobileHomeUnit.unitTitle =
                                    propertyModel.habitationalCoverageFormCodeDesc ?: ""
                            }
                            unitsModels.add(mobileHomeUnit)
                        }
                    } else {
                        // The unit title and the details title both come from the policy location
                        // whose id matches the property's locationId, with 0 used when that id is
                        // null. A missing location leaves the title null and the details title "".
                        val property = UnitPresentationModel(
                            propertyModel.id ?: 0,
                            policy.getPolicyLocation(propertyModel.locationId ?: 0)?.title,
                            PolicyTypes.PROPERTIES.value,
                            null,
                            "",policy.id,
                            "",
                            policy.policyEffectiveDate ?: "",
                            policy.policyExpirationDate ?: ""
                        )
                        property.detailsTitle =
                            policy.getPolicyLocation(propertyModel.locationId ?: 0)
                                ?.streetAddressLine1 ?: ""
                        if (propertyModel.habitationalCoverageFormCode == "90") {
                            property.isTravel = true
                            property.unitTitle =
                                propertyModel.habitationalCoverageFormCodeDesc ?: ""
                        }
                        unitsModels.add(property)
                    }
                }

                // Watercrafts are deduplicated before rows are built, so one row may stand for
                // several records.
                if (!policy.watercrafts.isNullOrEmpty()) {
                    val watercrafts =
                        getDuplicatedWaterCraft(
                            policy.watercrafts?: emptyList(),
                            policy.lineOfBusinessCode ?: ""
                        )
                    for (waterCraft in watercrafts) {


                        // The row label is the first item's itemValue, or "" when there are no
                        // items or the value is null.
                        val label = if (waterCraft.watercraftItems==null) "" else

                        if (waterCraft.watercraftItems?.isNotEmpty() == true)
                            waterCraft.watercraftItems?.get(0)?.itemValue ?: "" else ""

                        val watercraft = UnitPresentationModel(
                            waterCraft.id ?: 0,
                            waterCraft.getTitle() ?: "",
                            PolicyTypes.WATER_CRAFTS.value,
                            null,
                            label,policy.id,
                            "",
                            policy.policyEffectiveDate ?: "",
                            policy.policyExpirationDate ?: ""
                        )
                        watercraft.detailsTitle = waterCraft.getTitle() ?: ""
                        unitsModels.add(watercraft)
                    }
                }

                // After mergeList this list is always a fresh ArrayList, so it is iterated without
                // a null check.
                for (personalItemModel in policy.personalItems) {
                    val personalItem = UnitPresentationModel(
                        personalItemModel.id ?: 0,
                        personalItemModel.title ?: "",
                        PolicyTypes.PERSONAL_ITEMS.value,
                        null,
                        "",policy.id,
                        "",
                        policy.policyEffectiveDate ?: "",
                        policy.policyExpirationDate ?: ""
                    )
                    unitsModels.add(personalItem)
                }

                // Validation data is built from the policy holder fields plus the first vehicle
                // only. A policy without vehicles gets null.
                var policyValidationModel: PolicyValidation?
                val vehicles = policy.vehicles
                if (vehicles?.isNotEmpty() == true) {
                    policyValidationModel = PolicyValidation(
                        policy.originalInsuredsName ?: "",
                        policy.streetAddressLine1 ?: "",
                        policy.city ?: "",
                        policy.postalCode ?: "",
                        policy.provinceStateAbbreviation ?: "",
                        policy.policyNumber ?: "",
                        policy.insuranceCompany?.name ?: "",
                        policy.insuranceCompany?.address ?: "",

                        vehicles[0].vinSerialNumber ?: "",
                        vehicles[0].vehicleYear ?: "",
                        vehicles[0].vehicleMake ?: "",
                        vehicles[0].vehicleModel ?: ""
                    )
                } else {
                    policyValidationModel = null
                }
                // The unit rows from all the loops, the ids of every merged record and the
                // combined future flag go into the presentation model together.
                val policyPresentationModel = PolicyPresentationModel(
                    policy.id,
                    policy.policyNumber ?: "",
                    policy.insuranceCompany?.name ?: "",
                    policy.policyEffectiveDate ?: "",
                    policy.policyExpirationDate ?: "",
                    policy.policyTransactionEffectiveDate ?: "",
                    unitsModels,
                    policy.insuranceCompany?.logo ?: "",
                    policy.allUnitsId,
                    policy.company_code,
                    policy.cycle_business_purpose ?: "",
                    policy.isFuturePolicy,
                    policyValidationModel
                )

                // The full term premium is passed to Utils.getText with "N/A" as the second
                // argument, and a missing premium is passed as "".
                policyPresentationModel.policyFullPremium =
                    Utils.getText(policy.fullTermPremium ?: "", "N/A")

                policyPresentationModel.paymentInfoModel = policy.paymentInfoModel

                policiesPresentationList.add(policyPresentationModel)
            }

        }

        // The sort is applied here to a list that was built in HashMap order.
        return NativeMethods.sortPoliciesByEffectiveDate(policiesPresentationList)
    }


    /**
     * Returns true only when DateTimeUtils.isDateInPast reports none of the three dates as past
     * and the business purpose matches one of six codes, ignoring case. Missing dates are passed
     * as "". Example: all three dates not past with purpose "nbs" gives true. The same dates with
     * purpose "ABC", or any one date past, give false.
     */
    private fun setFuturePolicyTag(policy: PolicyModel): Boolean {
        val effectiveDate = policy.policyEffectiveDate ?: ""
        val expirationDate = policy.policyExpirationDate ?: ""
        val transactionEffectiveDate = policy.policyTransactionEffectiveDate ?: ""
        val businessPurpose = policy.cycle_business_purpose ?: ""

        return (!DateTimeUtils.isDateInPast(effectiveDate) &&
                !DateTimeUtils.isDateInPast(expirationDate) &&
                !DateTimeUtils.isDateInPast(transactionEffectiveDate)) &&
                (businessPurpose.equals("RII", ignoreCase = true) ||
                businessPurpose.equals("REW", ignoreCase = true) ||
                businessPurpose.equals("XLN", ignoreCase = true) ||
                businessPurpose.equals("NBS", ignoreCase = true) ||
                businessPurpose.equals("RWL", ignoreCase = true) ||
                businessPurpose.equals("SYN", ignoreCase = true))
    }


    /**
     * Collapses watercraft records that describe the same item into one record. Under line of
     * business "HABL" (any case), records whose classCodeDesc is "Travel Trailer Contents" are
     * keyed by the first item's serial number, so records with equal serials share a key. All
     * other records are keyed by the first item's id as text. Records whose item list is null or
     * empty never enter the map and so are absent from the result, which follows HashMap order.
     */
    private fun getDuplicatedWaterCraft(
        oldList: List<WatercraftModel>,
        lineOfBusiness: String
    ): List<WatercraftModel> {
        val watercraftHashMap = HashMap<String, ArrayList<WatercraftModel>>()
        val waterCraftList: MutableList<WatercraftModel> = ArrayList<WatercraftModel>()
        for (waterCraft in oldList) {
            // A fresh one-element list is made per record and becomes the map value when its key
            // is new. When the key already exists, this list is discarded and the record is
            // appended to the stored list instead.
            val waterCraftsInner: ArrayList<WatercraftModel> = ArrayList<WatercraftModel>()
            waterCraftsInner.add(waterCraft)

            if (waterCraft.watercraftItems != null) {

                    if (!waterCraft.watercraftItems.isNullOrEmpty()) {
                        val watercraftItems = waterCraft.watercraftItems?.get(0)

                        if (lineOfBusiness.equals("HABL", ignoreCase = true) && waterCraft.classCodeDesc!=null && waterCraft.classCodeDesc
                                .equals(
                                    "Travel Trailer Contents",
                                    ignoreCase = true
                                )
                        ) {
                            // A null serial number is stored and looked up under "".
                            if (!watercraftHashMap.containsKey(watercraftItems?.identificationSerialNumber ?: "")) {
                                watercraftHashMap[watercraftItems?.identificationSerialNumber
                                    ?: ""] = waterCraftsInner
                            } else {
                                val waterCrafts =
                                    watercraftHashMap[watercraftItems?.identificationSerialNumber ?: ""]

                                waterCrafts!!.add(waterCraft)

                            }

                        }
                        else{
                            // Here a repeated key overwrites the earlier entry rather than
                            // appending, so only the last record with a given item id is kept. A
                            // null id gives the key "null".
                            watercraftHashMap[watercraftItems?.id.toString()] = waterCraftsInner
                    }
                    }
            }

        }

        // For a group of several records, the last one is kept and its first item's value is set
        // from the group; a null value counts as "". Example: values "500" and "500" give one
        // distinct value, so the kept record keeps "500". Values "500" and "700" give two distinct
        // values, so its value is blanked to "".
        for (list in watercraftHashMap.values) {
            if (list.size > 1) {
                var lastWaterCraft = WatercraftModel()
                val strValuesList: MutableSet<String> = HashSet<String>()
                for (waterCraft in list) {
                    lastWaterCraft = waterCraft
                    strValuesList.add(waterCraft.watercraftItems?.get(0)?.itemValue ?: "")
                }
                if (strValuesList.size == 1) {
                    lastWaterCraft.watercraftItems?.get(0)?.itemValue =  strValuesList.iterator().next()
                } else {
                    lastWaterCraft.watercraftItems?.get(0)?.itemValue = ""
                }
                waterCraftList.add(lastWaterCraft)
            } else {
                waterCraftList.add(list[0])
            }
        }

        return waterCraftList
    }

    /**
     * A null policy number is stored and looked up under "".
     */
    private fun groupPoliciesByPolicyNumber(policyModels: List<PolicyModel>): List<PolicyModel> {
        val policiesMap = HashMap<String?, ArrayList<PolicyModel>>()
        val listOfPolicies: MutableList<PolicyModel> = ArrayList()

        // Example: records A (number 1), B (2) and C (1) give groups [A, C] and [B], and the
        // result holds merge(A, C) and B in HashMap order. Each group list is created with its
        // first record, so no group is ever empty.
        for (policy in policyModels) {
            val policiesList: ArrayList<PolicyModel> = ArrayList<PolicyModel>()
            policiesList.add(policy)

            if (!policiesMap.containsKey(policy.policyNumber ?: "")) {
                policiesMap[policy.policyNumber ?: ""] = policiesList
            } else {
                policiesMap[policy.policyNumber ?: ""]?.add(policy)
            }
        }

        for (policies in policiesMap.values) {
            listOfPolicies.add(mergeList(policies))
        }

        return listOfPolicies
    }

    /**
     * The surviving model comes from comparing the records in turn, each winner against the next.
     * Its unit lists and ids are then replaced with the combined lists of every record in the group.
     */
    private fun mergeList(policiesHaveSameNum: List<PolicyModel>): PolicyModel {

        // Because every group holds at least one record, the single-record branch never indexes an
        // empty list. The survivor is one of the input objects, so the assignments below change
        // that record in place.
        val finalPolicy = if (policiesHaveSameNum.size > 1) {
            policiesHaveSameNum.reduce { first, second -> Utils.comparePolicyDate(first, second) }
        } else {
            policiesHaveSameNum[0]
        }

        val allUnitsId = ArrayList<Long>()
        val finalPersonalList = ArrayList<PersonalItemModel>()
        val finalVehicleList = ArrayList<VehicleModel>()
        val finalWaterCraftList = ArrayList<WatercraftModel>()
        val finalMobileHomeList = ArrayList<MobileHomeModel>()
        val finalPropertyList = ArrayList<PropertyModel>()
        val finalLocationList = ArrayList<PolicyLocation>()

        // i tracks the position so each pass can also read the next record.
        var i = 0
        for (policyModel in policiesHaveSameNum) {
            // Each pass ANDs the flag with one record and the next, so the merged policy is future
            // only if every record is.
            if (policiesHaveSameNum.size > 1 && i < policiesHaveSameNum.size - 1) {
                finalPolicy.isFuturePolicy = finalPolicy.isFuturePolicy &&
                    policyModel.isFuturePolicy && policiesHaveSameNum[i + 1].isFuturePolicy
            }
            // Collects the id of every record in the group, survivor included, in group order.
            allUnitsId.add(policyModel.id)

            val vehicles = policyModel.vehicles
            if (!vehicles.isNullOrEmpty()) {
                finalVehicleList.addAll(vehicles)
            }

            val mobileHomes = policyModel.mobileHomes
            if (!mobileHomes.isNullOrEmpty()) {
                finalMobileHomeList.addAll(mobileHomes)
            }

            val watercrafts = policyModel.watercrafts
            if (!watercrafts.isNullOrEmpty()) {
                finalWaterCraftList.addAll(watercrafts)
            }

            val personalItems = policyModel.personalItems
            if (!personalItems.isNullOrEmpty()) {
                finalPersonalList.addAll(personalItems)
            }

            val properties = policyModel.properties
            if (!properties.isNullOrEmpty()) {
                finalPropertyList.addAll(properties)
            }

            val locations = policyModel.locations
            if (!locations.isNullOrEmpty()) {
                finalLocationList.addAll(locations)
            }
            i++
        }
        // Only the unit lists, locations and ids are combined. Payment info, dates, premium and
        // holder fields stay those of the survivor.
        finalPolicy.allUnitsId = allUnitsId
        finalPolicy.vehicles = finalVehicleList
        finalPolicy.mobileHomes = finalMobileHomeList
        finalPolicy.watercrafts = finalWaterCraftList
        finalPolicy.personalItems = finalPersonalList
        finalPolicy.properties = finalPropertyList
        finalPolicy.locations = finalLocationList

        // Logs the merged policy number and insured name for every group.
        println("originalInsuredsName 2 :  " + finalPolicy.policyNumber + ":  " + finalPolicy.originalInsuredsName)

        return finalPolicy
    }


}
