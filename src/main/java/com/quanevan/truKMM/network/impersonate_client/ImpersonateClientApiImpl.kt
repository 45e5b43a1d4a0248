/*
 * Lists the clients available for impersonation with one GET. The answer is decoded as a bare JSON
 * list, not wrapped in KMMBaseResponse.
 */
package com.quanevan.truKMM.network.impersonate_client

import com.quanevan.truKMM.model.impersonate_client.ImpersonatedClientModel
import com.quanevan.truKMM.network.ApiConfig
import io.ktor.client.HttpClient
import io.ktor.client.request.get

class ImpersonateClientApiImpl(private val client: HttpClient) {
    suspend fun getClients(): List<ImpersonatedClientModel> = client.get(ApiConfig.BASE_URL + "impersonate/clients")
}
