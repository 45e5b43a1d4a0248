package com.quanevan.truKMM.model.coverge

/**
 * The unit whose coverages are asked for, and its policy.
 */
data class CoveragesRequestModel(
    val unitId: Long,
    val policyId: Long,
)
