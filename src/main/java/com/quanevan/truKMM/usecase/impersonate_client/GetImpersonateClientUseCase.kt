package com.quanevan.truKMM.usecase.impersonate_client

import com.quanevan.truKMM.model.impersonate_client.ImpersonatedClientModel
import com.quanevan.truKMM.network.ClientConfig
import com.quanevan.truKMM.network.impersonate_client.ImpersonateClientApiImpl
import com.quanevan.truKMM.usecase.baseusecase.UseCase

/**
 * Takes no parameters. Result: the clients the signed-in broker may act for.
 */
class GetImpersonateClientUseCase : UseCase<List<ImpersonatedClientModel>, Any>() {
    override suspend fun executeOnBackground(): List<ImpersonatedClientModel> {
        return ImpersonateClientApiImpl(ClientConfig.authClient).getClients()
    }
}
