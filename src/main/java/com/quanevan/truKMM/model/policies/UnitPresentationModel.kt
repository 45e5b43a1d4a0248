/*
 * Holds one insured unit of a policy for display, with optional nested sub-units, and prepares its
 * dates and item value as screen text.
 */
package com.quanevan.truKMM.model.policies

import com.quanevan.truKMM.model.coverge.PolicyTypes

/**
 * As a data class, equality and copy() cover every constructor field, including the whole subUnits
 * list.
 */
data class UnitPresentationModel(
    var unitId: Long = 0L,
    val policyId: Long = 0L,
    var unitTitle: String?,
    val unitType: Int,
    val unitVIN: String?,
    val itemValue: String?,
    val pinkCardTitle: String?,
    val subUnits: List<UnitPresentationModel> = ArrayList(),
    var detailsTitle: String?,
    var isTravel: Boolean = false,
    val policyEffectiveDate: String?,
    val policyExpireDate: String?
) {
    /**
     * Builds a unit with no sub-units, a null detailsTitle and isTravel false. Its parameter order
     * differs from the primary constructor (unitTitle comes before policyId), so positional calls
     * must follow this order.
     */
    constructor(
        unitId: Long,
        unitTitle: String?,
        unitType: Int,
        unitVIN: String?,
        itemValue: String?,
        policyId: Long,
        pinkCardTitle: String?,
        policyEffectiveDate: String?,
        policyExpireDate: String?,
        ) : this(
        unitId,
        policyId,
        unitTitle,
        unitType,
        unitVIN,
        itemValue,
        pinkCardTitle,
        emptyList(),
        null,
        false,
        policyEffectiveDate,
        policyExpireDate
    )

    /**
     * The !! throws NullPointerException when policyEffectiveDate is null, so callers must check
     * it first.
     */
    fun getFormattedEffectiveDate(): CharSequence = PresentationDate(policyEffectiveDate!!, "PolicyUnit")

    /**
     * Throws NullPointerException when policyExpireDate is null.
     */
    fun getFormattedExpireDate(): CharSequence = PresentationDate(policyExpireDate!!, "PolicyUnit")

    // Water craft units never show an item value
    fun displayItemValue(): String =
        if (unitType != PolicyTypes.WATER_CRAFTS.value) itemValue.orEmpty() else ""
}
