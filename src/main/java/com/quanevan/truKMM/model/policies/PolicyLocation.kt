/*
 * One insured location of a policy; PolicyModel.getPolicyLocation looks these up by id.
 */
package com.quanevan.truKMM.model.policies

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PolicyLocation(
    val id: Long? = null,
    val city: String? = null,
    val title: String? = null,
    @SerialName("street_address_line_1")
    val streetAddressLine1: String? = null,
)
