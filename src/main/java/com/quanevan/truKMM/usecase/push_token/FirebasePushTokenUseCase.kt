/*
 * Sends the PushTokenRequestModel params through a new PushTokenApiImpl on
 * ClientConfig.authClient.
 */
package com.quanevan.truKMM.usecase.push_token

import com.quanevan.truKMM.model.push_token.PushTokenRequestModel
import com.quanevan.truKMM.network.ClientConfig
import com.quanevan.truKMM.network.push_token.PushTokenApiImpl
import com.quanevan.truKMM.usecase.baseusecase.UseCase

/**
 * Registers the device's push token for the user.
 */
class FirebasePushTokenUseCase : UseCase<Any, PushTokenRequestModel>() {
    override suspend fun executeOnBackground(): Any {
        PushTokenApiImpl(ClientConfig.authClient).sendPushToken(getParams())
        // The HttpResponse is dropped, so callers receive only Unit and never the status or body.
        return Unit
    }
}
