/*
 * One insurer offered at sign-up; a missing id decodes as 0.
 */
package com.quanevan.truKMM.model.signup

import kotlinx.serialization.Serializable

@Serializable
data class InsuranceCompaniesModel(
    val id: Long = 0,
    val name: String? = null,
)
