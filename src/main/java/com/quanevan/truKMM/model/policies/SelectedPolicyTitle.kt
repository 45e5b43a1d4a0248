/*
 * Decodes only a policy number, read from the policy_number key.
 */
package com.quanevan.truKMM.model.policies

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SelectedPolicyTitle(
    @SerialName("policy_number")
    val policyNumber: String? = null,
)
