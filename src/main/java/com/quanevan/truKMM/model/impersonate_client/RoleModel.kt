/*
 * Decodes a role's id and name; either may be absent.
 */
package com.quanevan.truKMM.model.impersonate_client

import kotlinx.serialization.Serializable

@Serializable
data class RoleModel(
    val id: Long? = null,
    val name: String? = null,
)
