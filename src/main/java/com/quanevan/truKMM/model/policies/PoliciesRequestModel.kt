package com.quanevan.truKMM.model.policies

/**
 * caller is the page to load, assistantClientID the impersonated client's user id (null for the
 * signed-in user), policiesDate today's date (yyyy-MM-dd).
 */
data class PoliciesRequestModel(
    val caller: Int,
    val assistantClientID: String?,
    val policiesDate: String,
)
