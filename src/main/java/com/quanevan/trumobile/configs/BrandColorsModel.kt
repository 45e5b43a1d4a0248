/*
 * Gson model for four brand color strings; reading any lateinit field throws if its JSON key was
 * absent.
 */
package com.quanevan.trumobile.configs

import com.google.gson.annotations.SerializedName

class BrandColorsModel {
    @SerializedName("primary")
    lateinit var primary: String

    @SerializedName("secondary")
    lateinit var secondary: String

    @SerializedName("tertiary")
    lateinit var tertiary: String

    @SerializedName("help")
    lateinit var help: String
}
