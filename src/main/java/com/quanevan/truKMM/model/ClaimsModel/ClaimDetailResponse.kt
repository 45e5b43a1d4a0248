package com.quanevan.truKMM.model.ClaimsModel

/**
 * data is the JSON text of one filed claim or change.
 */
data class ClaimDetailResponse(val data: String?)
