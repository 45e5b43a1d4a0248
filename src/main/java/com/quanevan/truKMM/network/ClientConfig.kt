package com.quanevan.truKMM.network

import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.features.defaultRequest
import io.ktor.client.features.json.JsonFeature
import io.ktor.client.features.json.serializer.KotlinxSerializer
import io.ktor.client.request.header
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.contentType
import io.ktor.http.content.OutgoingContent
import kotlinx.serialization.json.Json

object ClientConfig {
    /**
     * JSON in and out; the token and language are read at each request, so a refreshed token is
     * sent at once. A 4xx answer throws ClientRequestException, which UseCase hands to onError.
     */
    val authClient: HttpClient = HttpClient(OkHttp) {
        install(JsonFeature) {
            serializer = KotlinxSerializer(Json { ignoreUnknownKeys = true })
        }
        defaultRequest {
            header(HttpHeaders.Authorization, "Bearer ${ApiConfig.TOKEN}")
            header(HttpHeaders.AcceptLanguage, ApiConfig.LANGUAGE)
            // A ready-made body (e.g. TextContent) carries its own type.
            if (body !is OutgoingContent) contentType(ContentType.Application.Json)
        }
    }
}
