/*
 * Loads the banner list with one GET of banners under ApiConfig.BASE_URL, decoded into
 * KMMBaseResponse<Banner> by the given Ktor client.
 */
package com.quanevan.truKMM.network.home

import com.quanevan.truKMM.model.KMMBaseResponse
import com.quanevan.truKMM.model.banner.Banner
import com.quanevan.truKMM.network.ApiConfig
import io.ktor.client.HttpClient
import io.ktor.client.request.get

class HomeApiImpl(private val client: HttpClient) {
    suspend fun getBanners(): KMMBaseResponse<Banner> = client.get(ApiConfig.BASE_URL + "banners")
}
