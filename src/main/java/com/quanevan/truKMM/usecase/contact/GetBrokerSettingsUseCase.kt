/*
 * Use case that takes no parameters (Unit) and returns the broker settings. On each run it builds
 * a new ContactApiImp on ClientConfig.authClient.
 */
package com.quanevan.truKMM.usecase.contact

import com.quanevan.truKMM.model.contact.BrokerSettingsModel
import com.quanevan.truKMM.network.ClientConfig
import com.quanevan.truKMM.network.contact.ContactApiImp
import com.quanevan.truKMM.usecase.baseusecase.UseCase

class GetBrokerSettingsUseCase : UseCase<BrokerSettingsModel, Unit>() {
    override suspend fun executeOnBackground(): BrokerSettingsModel =
        ContactApiImp(ClientConfig.authClient).getBrokerSettings()
}
