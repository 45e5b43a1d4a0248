/*
 * Gson model for a "colors" JSON object, null when the key is absent.
 */
package com.quanevan.trumobile.configs

import com.google.gson.annotations.SerializedName

class ValuesModel {
    @SerializedName("colors")
    var colors: BrandColorsModel? = null
}
