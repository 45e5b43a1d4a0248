/*
 * Makes two sign-up calls on the given client. A GET of insurance-companies decodes into
 * KMMBaseResponse<InsuranceCompaniesModel>. A POST to signup sends the request model as its body
 * and decodes the answer straight into SignUpResponseModel.
 */
package com.quanevan.truKMM.network.signup

import com.quanevan.truKMM.model.KMMBaseResponse
import com.quanevan.truKMM.model.signup.InsuranceCompaniesModel
import com.quanevan.truKMM.model.signup.SignUpRequestModel
import com.quanevan.truKMM.model.signup.SignUpResponseModel
import com.quanevan.truKMM.network.ApiConfig
import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.request.post

class SignUpApiImpl(private val client: HttpClient) {
    suspend fun getInsuranceCompanies(): KMMBaseResponse<InsuranceCompaniesModel> =
        client.get(ApiConfig.BASE_URL + "insurance-companies")

    suspend fun signUp(request: SignUpRequestModel): SignUpResponseModel =
        client.post(ApiConfig.BASE_URL + "signup") { body = request }
}
