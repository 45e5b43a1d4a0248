/*
 * Builds GET requests for the coverages and sub-items of a policy's units on one injected Ktor
 * client. Each path is appended to ApiConfig.BASE_URL, and the JSON answer is decoded into the
 * declared KMMBaseResponse type.
 */
package com.quanevan.truKMM.network.coverages

import com.quanevan.truKMM.model.KMMBaseResponse
import com.quanevan.truKMM.model.coverge.CoverageModel
import com.quanevan.truKMM.model.coverge.CoveragesRequestModel
import com.quanevan.truKMM.model.coverge.PersonalItemsSubItems
import com.quanevan.truKMM.model.coverge.VehicleCoverageModel
import com.quanevan.truKMM.model.coverge.WaterCraftsSubItems
import com.quanevan.truKMM.network.ApiConfig
import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.url

class CoveragesApiImp(private val client: HttpClient) {
    /**
     * The personal-items id is a String, while the watercraft and vehicle calls take Long ids.
     */
    suspend fun getPersonalItemsSubItems(id: String): KMMBaseResponse<PersonalItemsSubItems> =
        client.get(ApiConfig.BASE_URL + "personal-items/$id/items")

    /**
     * This is the only call here with a query string. For example, unitId 7 and policyId 3 give
     * watercrafts/7/coverages?policy_id=3.
     */
    suspend fun getWaterCraftsCoverages(request: CoveragesRequestModel): KMMBaseResponse<CoverageModel> =
        client.get {
            url(ApiConfig.BASE_URL + "watercrafts/${request.unitId}/coverages")
            // Ktor's parameter adds nothing for a null value, so a null policyId leaves the query
            // empty.
            parameter("policy_id", request.policyId)
        }

    suspend fun getWaterCraftsSubItems(id: Long): KMMBaseResponse<WaterCraftsSubItems> =
        client.get(ApiConfig.BASE_URL + "watercrafts/$id/items")

    suspend fun getVehicleCoverages(id: Long): KMMBaseResponse<VehicleCoverageModel> =
        client.get(ApiConfig.BASE_URL + "vehicles/$id/coverages")

    /** Coverages of a property ("properties") or a personal-items unit ("personal-items"). */
    suspend fun getUnitCoverages(kind: String, id: Long): KMMBaseResponse<CoverageModel> =
        client.get(ApiConfig.BASE_URL + "$kind/$id/coverages")
}
