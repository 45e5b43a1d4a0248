/*
 * Makes two GET calls on the given Ktor client under ApiConfig.BASE_URL. The broker-branches
 * answer is wrapped in KMMBaseResponse, while the broker-settings answer decodes straight into
 * BrokerSettingsModel.
 */
package com.quanevan.truKMM.network.contact

import com.quanevan.truKMM.model.KMMBaseResponse
import com.quanevan.truKMM.model.contact.BrokerModel
import com.quanevan.truKMM.model.contact.BrokerSettingsModel
import com.quanevan.truKMM.network.ApiConfig
import io.ktor.client.HttpClient
import io.ktor.client.request.get

class ContactApiImp(private val client: HttpClient) {
    suspend fun getBrokerDetails(): KMMBaseResponse<BrokerModel> = client.get(ApiConfig.BASE_URL + "broker-branches")

    suspend fun getBrokerSettings(): BrokerSettingsModel = client.get(ApiConfig.BASE_URL + "broker-settings")
}
