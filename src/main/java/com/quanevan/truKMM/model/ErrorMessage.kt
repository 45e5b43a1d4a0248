/*
 * One error entry from a server answer; code and message may be absent.
 */
package com.quanevan.truKMM.model

import kotlinx.serialization.Serializable

@Serializable
data class ErrorMessage(
    val code: String? = null,
    val message: String? = null,
)
