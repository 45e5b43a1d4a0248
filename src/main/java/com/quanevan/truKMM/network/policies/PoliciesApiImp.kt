/*
 * Fetches one page of policies as a single GET on the base URL's policies path. It asks the server
 * to embed related records and to keep only policies whose transaction expire date is after the
 * given date.
 */
package com.quanevan.truKMM.network.policies

import com.quanevan.truKMM.model.KMMBaseResponse
import com.quanevan.truKMM.model.policies.PolicyModel
import com.quanevan.truKMM.network.ApiConfig
import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.url

class PoliciesApiImp(
    private val client: HttpClient
) : PoliciesApi {
    private val endPoint: String = ApiConfig.BASE_URL + "policies"

    override suspend fun getPolicies(
        page: Int,
        userId: String?,
        currentDate: String,
    ): KMMBaseResponse<PolicyModel> {
        return client.get {
            url(endPoint)
            parameter(
                "includes",
                "personalItems.items,vehicles,watercrafts.items,watercrafts.location,insuranceCompany,locations,paymentInfo,properties.mobileHomes,relatedInsureds"
            )
            parameter("page_limit", 20)
            parameter("page", page)
            // A null userId adds no user filter, so the request is sent without one.
            userId?.let { parameter("relatedInsureds.user_id", userId) }
            parameter("transaction_expire_date>", currentDate)
        }
    }
}
