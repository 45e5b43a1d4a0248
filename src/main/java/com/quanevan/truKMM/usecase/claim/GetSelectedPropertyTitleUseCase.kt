/*
 * Looks up the property for the given parameter and returns the first street address line of its
 * location as the title.
 */
package com.quanevan.truKMM.usecase.claim

import com.quanevan.truKMM.network.selected_title.SelectedTitleImpl
import com.quanevan.truKMM.network.ClientConfig
import com.quanevan.truKMM.usecase.baseusecase.UseCase

class GetSelectedPropertyTitleUseCase:UseCase<String,String>() {
    override suspend fun executeOnBackground(): String {
        // The safe call makes a missing location give null, which toString turns into the text
        // null rather than an empty title.
        return SelectedTitleImpl(ClientConfig.authClient).getPropertyTitle(getParams())
            .location?.streetAddressLine1.toString()
    }

}
