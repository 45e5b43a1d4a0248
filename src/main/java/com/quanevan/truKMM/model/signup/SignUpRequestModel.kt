/*
 * Sign-up body; its property names, such as policy_number, are the JSON keys.
 */
package com.quanevan.truKMM.model.signup

import kotlinx.serialization.Serializable

@Serializable
data class SignUpRequestModel(
    val email: String,
    val policy_number: String,
    val insurance_company_id: String,
    val line_of_business_code: String,
)
