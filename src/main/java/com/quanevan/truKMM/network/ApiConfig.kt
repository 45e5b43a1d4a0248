package com.quanevan.truKMM.network

/**
 * Settings of the API calls: the base address (set by the app at start from its server setting),
 * the bearer token and the language sent with each call.
 */
object ApiConfig {
    var BASE_URL: String = "http://localhost:8080/api/"
    var TOKEN: String = ""
    var LANGUAGE: String = "en"
}
