/*
 * Serializable error payload with an optional flag and an optional message list, both null when
 * absent from the data.
 */
package com.quanevan.truKMM.model

import kotlinx.serialization.Serializable

@Serializable
data class KMMErrorModel(
    val error: Boolean? = null,
    val errors: List<ErrorMessage>? = null,
)
