/*
 * Returns a selected property's title, which is the first street address line of the location
 * fetched through getPropertyTitle.
 */
package com.quanevan.truKMM.usecase.selected_title

import com.quanevan.truKMM.network.ClientConfig
import com.quanevan.truKMM.network.selected_title.SelectedTitleImpl
import com.quanevan.truKMM.usecase.baseusecase.UseCase

class GetSelectedPropertyTitleUseCase : UseCase<String, String>() {
    override suspend fun executeOnBackground(): String {
        SelectedTitleImpl(ClientConfig.authClient).apply {
            // A null location makes the safe call yield null, and toString() then gives the text
            // "null".
            return getPropertyTitle(getParams()).location?.streetAddressLine1.toString()
        }
    }
}
