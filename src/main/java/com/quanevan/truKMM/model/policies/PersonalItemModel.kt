/*
 * Decodes a personal item unit's id and title, both optional.
 */
package com.quanevan.truKMM.model.policies

import kotlinx.serialization.Serializable

@Serializable
data class PersonalItemModel(
    val id: Long? = null,
    val title: String? = null,
)
