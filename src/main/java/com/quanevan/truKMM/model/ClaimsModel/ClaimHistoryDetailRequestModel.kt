package com.quanevan.truKMM.model.ClaimsModel

/**
 * A filed claim (isClaims) or change request, by id.
 */
data class ClaimHistoryDetailRequestModel(val id: String, val isClaims: Boolean)
