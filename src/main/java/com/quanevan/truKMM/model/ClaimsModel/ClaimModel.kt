package com.quanevan.truKMM.model.ClaimsModel

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A claim or change-request type (icon, schema), or a filed one in the history, whose type holds
 * the schema it was filed with.
 */
@Serializable
data class ClaimModel(
    val id: String? = null,
    val icon: String? = null,
    val schema: SchemaModel? = null,
    val type: ClaimModel? = null,
    @SerialName("created_at")
    val createdAt: String? = null,
) {
    /** The schema as JSON text. */
    val schemaString: String? get() = schema?.json?.toString()
}
