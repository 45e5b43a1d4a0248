package com.example.example

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The sign-in answer that Utils.getUserResponse reads.
 */
@Serializable
data class LoginResponse(
    @SerialName("access_token")
    val accessToken: String? = null,
    @SerialName("refresh_token")
    val refreshToken: String? = null,
)
