/*
 * Holds one policy's display data. A secondary constructor fills the payment fields with empty
 * defaults. Computed getters trim the provider name and format the three dates through
 * PresentationDate with the "PolicyUnit" argument.
 */
package com.quanevan.truKMM.model.policies

data class PolicyPresentationModel(
    var policyId: Long = 0,
    var policyNumber: String?,
    val policyProvider: String?,
    val policyProviderLogo: String?,
    var policyEffectiveDate: String?,
    val policyExpireDate: String?,
    val policyTransactionEffectiveDate: String?,
    var policyFullPremium: String?,
    var paymentInfoModel: PaymentInfoModel?,
    val company_code: String?,
    val cycle_business_purpose: String?,
    val isFuturePolicy: Boolean = false,
    var units: List<UnitPresentationModel>,
    val allPoliciesId: ArrayList<Long> = arrayListOf(),
    val policyValidation: PolicyValidation?
) {

    /**
     * Sets policyFullPremium to "" and creates a new PaymentInfoModel, so callers without payment
     * data still get non-null values. The named paymentInfoModel argument is in its own position,
     * so the positional arguments after it still line up.
     */
    constructor(
        policyId: Long,
        policyNumber: String,
        policyProvider: String?,
        policyEffectiveDate: String?,
        policyExpireDate: String?,
        policyTransactionEffectiveDate: String?,
        units: List<UnitPresentationModel>,
        policyProviderLogo: String?,
        allPoliciesId: ArrayList<Long>,
        company_code: String?,
        cycle_business_purpose: String?,
        isFuturePolicy: Boolean,
        policyValidation: PolicyValidation?
    ) : this(
        policyId,
        policyNumber,
        policyProvider,
        policyProviderLogo,
        policyEffectiveDate,
        policyExpireDate,
        policyTransactionEffectiveDate,
        "",
        paymentInfoModel = PaymentInfoModel(),
        company_code,
        cycle_business_purpose,
        isFuturePolicy,
        units,
        allPoliciesId,
        policyValidation
    )

    val trimmedPolicyProvider : String? get() {
        // A null or empty provider gives null. Otherwise only the text before the first "(" is
        // kept, so "Foo (Bar)" becomes "Foo " with its trailing space.
        this.policyProvider?.let { provider ->
            return if (provider.isEmpty()) {
                null
            } else if (provider.contains("(")) {
                provider.substring(0, provider.indexOf('('))
            } else provider
        }
        return null
    }

    val formattedEffectiveDate: String get() {
        // The !! throws NullPointerException when policyEffectiveDate is null. The two getters
        // below follow the same rule for their dates.
        return PresentationDate(this.policyEffectiveDate!!, "PolicyUnit").toString()
    }

    val formattedExpireDate: String get() {
        return PresentationDate(this.policyExpireDate!!, "PolicyUnit").toString()
    }

    val formattedTransactionEffectiveDate: String get() {
        return PresentationDate(this.policyTransactionEffectiveDate!!, "PolicyUnit").toString()
    }
}
