/*
 * Decodes one personal item's value and description, both kept as optional text.
 */
package com.quanevan.truKMM.model.coverge

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PersonalItemsSubItems(
    @SerialName("item_value")
    val itemValue: String? = null,
    @SerialName("item_description")
    val itemDescription: String? = null,
)
