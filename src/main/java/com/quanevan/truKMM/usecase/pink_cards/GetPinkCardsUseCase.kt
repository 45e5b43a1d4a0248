package com.quanevan.truKMM.usecase.pink_cards

import com.quanevan.truKMM.network.ClientConfig
import com.quanevan.truKMM.network.pink_cards.PinkCardsApiImpl
import com.quanevan.truKMM.usecase.baseusecase.UseCase

/**
 * Params: the vehicle's unit id. Result: its pink card as a base64 data URI.
 */
class GetPinkCardsUseCase : UseCase<String, Long>() {
    override suspend fun executeOnBackground(): String {
        return PinkCardsApiImpl(ClientConfig.authClient).getPinkCard(getParams())
    }
}
