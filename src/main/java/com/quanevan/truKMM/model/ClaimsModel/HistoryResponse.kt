package com.quanevan.truKMM.model.ClaimsModel

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A page of filed claims or change requests, and the number of the last page.
 */
@Serializable
data class HistoryResponse(
    val data: List<ClaimModel>? = null,
    @SerialName("last_page")
    val lastPage: Int? = null,
)
