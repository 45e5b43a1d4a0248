package com.quanevan.truKMM.network.user

import com.quanevan.truKMM.model.LanguageRequestModel
import com.quanevan.truKMM.network.ApiConfig
import io.ktor.client.HttpClient
import io.ktor.client.request.put

class LanguageApiImpl(private val client: HttpClient) {
    /**
     * Saves the user's default language; the answer holds the language saved.
     */
    suspend fun changeLanguage(request: LanguageRequestModel): LanguageRequestModel =
        client.put(ApiConfig.BASE_URL + "users/me/language") { body = request }
}
