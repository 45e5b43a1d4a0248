package com.quanevan.truKMM.model

import kotlinx.serialization.Serializable

/**
 * The list envelope of the API: lists come under "data", watercraft coverages under "coverages"
 * and the sign-up companies under "companies". Absent keys stay null.
 */
@Serializable
data class KMMBaseResponse<T>(
    var data: List<T>? = null,
    val coverages: List<T>? = null,
    val companies: List<T>? = null,
)
