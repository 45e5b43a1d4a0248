package com.quanevan.truKMM.model.plugins

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A feature switch of the app (e.g. "multi_language"); isEnabled is 1 when on.
 */
@Serializable
data class PluginModel(
    @SerialName("plugin_key") @SerializedName("plugin_key")
    val pluginKey: String? = null,
    @SerialName("is_enabled") @SerializedName("is_enabled")
    val isEnabled: Int = 0,
)
