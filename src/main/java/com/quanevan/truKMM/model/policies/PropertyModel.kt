package com.quanevan.truKMM.model.policies

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * habitationalCoverageFormCode "90" marks travel cover.
 */
@Serializable
data class PropertyModel(
    val id: Long? = null,
    val mobileHomes: List<MobileHomeModel>? = null,
    @SerialName("year_built")
    val yearBuilt: String? = null,
    @SerialName("habitational_coverage_form_code")
    val habitationalCoverageFormCode: String? = null,
    @SerialName("habitational_coverage_form_code_desc")
    val habitationalCoverageFormCodeDesc: String? = null,
    @SerialName("location_id")
    val locationId: Long? = null,
)
