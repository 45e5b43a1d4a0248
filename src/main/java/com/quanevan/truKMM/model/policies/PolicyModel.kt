/*
 * Decodes one policy with its insurer, payment info, locations and unit lists. Only id has no
 * default, so a record without it fails to decode. Fields without SerialName use their camelCase
 * names as keys. personalItems falls back to an empty list.
 */
package com.quanevan.truKMM.model.policies

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * One policy record with its units, as the policies call returns it. The fields in the body are
 * worked out by GetPoliciesUseCase.
 */
@Serializable
data class PolicyModel(
    val id: Long,
    @SerialName("policy_number")
    val policyNumber: String? = null,
    @SerialName("original_insureds_name")
    val originalInsuredsName: String? = null,
    @SerialName("policy_effective_date")
    val policyEffectiveDate: String? = null,
    @SerialName("policy_expiration_date")
    val policyExpirationDate: String? = null,
    @SerialName("transaction_effective_date")
    val policyTransactionEffectiveDate: String? = null,
    @SerialName("transaction_date")
    val transactionDate: String? = null,
    @SerialName("line_of_business_code")
    val lineOfBusinessCode: String? = null,
    @SerialName("street_address_line_1")
    val streetAddressLine1: String? = null,
    val city: String? = null,
    @SerialName("postal_code")
    val postalCode: String? = null,
    @SerialName("province_state_abbreviation")
    val provinceStateAbbreviation: String? = null,
    @SerialName("full_term_premium")
    val fullTermPremium: String? = null,
    val company_code: String? = null,
    val cycle_business_purpose: String? = null,
    val insuranceCompany: InsuranceCompanyModel? = null,
    val paymentInfo: List<PaymentInfoModel>? = null,
    var locations: List<PolicyLocation>? = null,
    var vehicles: List<VehicleModel>? = null,
    var properties: List<PropertyModel>? = null,
    var watercrafts: List<WatercraftModel>? = null,
    var mobileHomes: List<MobileHomeModel>? = null,
    var personalItems: List<PersonalItemModel> = emptyList(),
) {
    /**
     * Starts as a PaymentInfoModel with every field null. Read unfilled, it gives an empty plan
     * and the no-payment row.
     */
    @Transient
    var paymentInfoModel: PaymentInfoModel = PaymentInfoModel()

    /**
     * Transient flag; false after decoding until it is set.
     */
    @Transient
    var isFuturePolicy: Boolean = false

    /**
     * Transient; each instance gets its own empty ArrayList, which can be filled in place.
     */
    @Transient
    var allUnitsId: ArrayList<Long> = arrayListOf()

    /**
     * Returns the first location whose id matches. With location ids [3, 7], 7 gives the second
     * one, while 5, a null list or an empty list give null.
     */
    fun getPolicyLocation(id: Long): PolicyLocation? = locations?.firstOrNull { it.id == id }
}

/**
 * A policy's insurer; name, address and logo are each optional text.
 */
@Serializable
data class InsuranceCompanyModel(
    val name: String? = null,
    val address: String? = null,
    val logo: String? = null,
)
