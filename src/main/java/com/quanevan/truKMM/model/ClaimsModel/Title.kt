/*
 * One per-language name of a form, read from its schema's title list.
 */
package com.quanevan.truKMM.model.ClaimsModel

import kotlinx.serialization.Serializable

@Serializable
data class Title(
    val language: String? = null,
    val value: String? = null,
)
