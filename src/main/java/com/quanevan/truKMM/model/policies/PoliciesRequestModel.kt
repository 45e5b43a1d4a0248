package com.quanevan.truKMM.model.policies

/**
 * page is the page to load, assistantClientID the impersonated client's user id (null for the
 * signed-in user), policiesDate today's date (yyyy-MM-dd).
 */
data class PoliciesRequestModel(
    val page: Int,
    val assistantClientID: String?,
    val policiesDate: String,
)
