/*
 * Gson model whose language field maps the JSON key "language" and stays null if that key is
 * absent.
 */
package com.quanevan.trumobile.configs

import com.google.gson.annotations.SerializedName

class UserLanguage {
    @SerializedName("language")
    var language: String? = null
}
