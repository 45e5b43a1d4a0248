/*
 * Looks up the details of one claim type, chosen by the string parameter, and returns only its
 * schema serialized back into JSON text.
 */
package com.quanevan.truKMM.usecase.claim

import com.quanevan.truKMM.network.Claims.ClaimTypeImpl
import com.quanevan.truKMM.network.ClientConfig
import com.quanevan.truKMM.usecase.baseusecase.UseCase

import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class GetClaimsTypesDetails :UseCase<String,String>(){
    override suspend fun executeOnBackground(): String {
        val response = ClaimTypeImpl(ClientConfig.authClient).getClaimsTypesDetails(getParams())
        // Every other field of the response is discarded.
        return Json.encodeToString(response.schema)
    }
}
