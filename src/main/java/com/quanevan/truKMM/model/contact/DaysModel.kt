package com.quanevan.truKMM.model.contact

import kotlinx.serialization.Serializable

/**
 * label names the days (e.g. "Monday-Friday"), value the opening hours.
 */
@Serializable
data class DaysModel(
    var label: String? = null,
    val value: String? = null,
)
