/*
 * Looks up the details of one change request type, chosen by the string parameter, and returns
 * only that response's schema serialized back into JSON text.
 */
package com.quanevan.truKMM.usecase.change_request

import com.quanevan.truKMM.network.ChangeRequests.ChangeRequestImpl
import com.quanevan.truKMM.network.ClientConfig
import com.quanevan.truKMM.usecase.baseusecase.UseCase

import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class GetChangeTypeDetails :UseCase<String,String>(){
    override suspend fun executeOnBackground(): String {
        val response=ChangeRequestImpl(ClientConfig.authClient).getChangeRequestTypesDetails(getParams())
        // Every other field of the response is dropped here.
        return Json.encodeToString(response.schema)
    }
}
