/*
 * Implements the title lookups as GET requests on the vehicles, properties or policies path with
 * the id appended. Each request narrows the returned fields through a columns parameter, and the
 * client decodes the body into the method's return type.
 */
package com.quanevan.truKMM.network.selected_title

import com.quanevan.truKMM.model.policies.SelectedPolicyTitle
import com.quanevan.truKMM.model.policies.SelectedPropertyTitle
import com.quanevan.truKMM.model.siriPinkCards.VehicleModel
import com.quanevan.truKMM.network.ApiConfig
import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.url

class SelectedTitleImpl(
    private val client: HttpClient
): SelectedTitleApi {
    override suspend fun getVehicleTitle(
        id: String
    ): VehicleModel {
        val endPoint = ApiConfig.BASE_URL + "vehicles/$id"
        return client.get {
            url(endPoint)
            // Requests only the year, make, model and id columns that label a vehicle.
            parameter("columns","vehicle_year,vehicle_make,vehicle_model,id")
        }
    }
    override suspend fun getPropertyTitle(
        id: String
    ): SelectedPropertyTitle {
        val endPoint = ApiConfig.BASE_URL + "properties/$id"
        return client.get {
            url(endPoint)
            parameter("columns","location_id")
            // With only location_id selected, includes asks for the linked location record to be
            // embedded in the response.
            parameter("includes","location")
        }
    }
    override suspend fun getPolicyTitle(
        id: String
    ): SelectedPolicyTitle {
        val endPoint = ApiConfig.BASE_URL + "policies/$id"
        return client.get {
            url(endPoint)
            parameter("columns","policy_number")
        }
    }
}
