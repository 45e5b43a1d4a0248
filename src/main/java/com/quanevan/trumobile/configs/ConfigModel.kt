/*
 * Gson model pairing config values with their updated_at timestamp string.
 */
package com.quanevan.trumobile.configs

import com.google.gson.annotations.SerializedName

class ConfigModel {
    @SerializedName("values")
    lateinit var values: ValuesModel

    @SerializedName("updated_at")
    lateinit var updatedAt: String
}
