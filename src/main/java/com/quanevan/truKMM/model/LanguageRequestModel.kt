/*
 * Request body with one required language field, such as "en".
 */
package com.quanevan.truKMM.model

import kotlinx.serialization.Serializable

@Serializable
data class LanguageRequestModel(val language: String)
