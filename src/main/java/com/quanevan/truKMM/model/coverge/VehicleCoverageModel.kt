/*
 * Decodes one vehicle coverage. The two limits and the deductible are numbers that default to 0.0
 * when missing. The premium and the codes stay optional text.
 */
package com.quanevan.truKMM.model.coverge

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class VehicleCoverageModel(
    @SerialName("limit_one")
    val limitOne: Double = 0.0,
    @SerialName("limit_two")
    val limitTwo: Double = 0.0,
    @SerialName("deductible_amount")
    val deductibleAmount: Double = 0.0,
    @SerialName("full_term_premium")
    val fullTermPremium: String? = null,
    val description: String? = null,
    @SerialName("coverage_code_desc")
    val coverageCodeDesc: String? = null,
    @SerialName("coverage_code")
    val coverageCode: String? = null,
)
