/*
 * Holds a client's id, name, email and roles for kotlinx serialization.
 */
package com.quanevan.truKMM.model.impersonate_client

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serialized key "name" fills userName, and no field has a default, so each is required.
 */
@Serializable
data class ImpersonatedClientModel(
    val id: Long,
    @SerialName("name")
    val userName: String,
    val email: String,
    val roles: List<RoleModel>
)
