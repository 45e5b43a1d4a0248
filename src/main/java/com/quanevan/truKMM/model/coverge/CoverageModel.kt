/*
 * Decodes one coverage of a unit: its limit, its two deductibles, its premium and its codes.
 * Missing amounts default to 0.0 and display defaults to true. The display rows are not stored;
 * they are worked out each time they are read.
 */
package com.quanevan.truKMM.model.coverge

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * A coverage of a unit. unitType is set by the use case before detailsInfoList is read.
 */
@Serializable
data class CoverageModel(
    val limit: Double = 0.0,
    @SerialName("first_deductible")
    val firstDeductible: Double = 0.0,
    @SerialName("second_deductible")
    val secondDeductible: Double = 0.0,
    @SerialName("full_term_premium")
    val fullTermPremium: String? = null,
    @SerialName("first_deductible_type_code_desc")
    val firstDeductibleTypeCodeDesc: String? = null,
    @SerialName("second_deductible_type_code_desc")
    val secondDeductibleTypeCodeDesc: String? = null,
    @SerialName("first_deductible_type_code")
    val firstDeductibleTypeCode: String? = null,
    val description: String? = null,
    @SerialName("coverage_code_description")
    val coverageCodeDescription: String? = null,
    @SerialName("coverage_code")
    val coverageCode: String? = null,
    @SerialName("coverage_code_class")
    val coverageCodeClass: String? = null,
    val order: Int? = null,
    val display: Boolean = true,
) {
    /**
     * Transient, so it is 0 after decoding. 0 is also PolicyTypes.VEHICLE's value.
     */
    @Transient
    var unitType: Int = 0

    /**
     * Calls CoveragePresentationFactory on every read and caches nothing. A change to unitType
     * therefore shows up on the next read.
     */
    val detailsInfoList: List<CoveragePresentationModel>
        get() = CoveragePresentationFactory.getCoveragePresentation(this)
}
