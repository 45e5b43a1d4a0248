/*
 * Looks up the policy for the given parameter and returns its policy number as text, for use as a
 * display title.
 */
package com.quanevan.truKMM.usecase.claim

import com.quanevan.truKMM.network.selected_title.SelectedTitleImpl
import com.quanevan.truKMM.network.ClientConfig
import com.quanevan.truKMM.usecase.baseusecase.UseCase

class GetSelectedPolicyTitleUseCase:UseCase<String,String>() {
    override suspend fun executeOnBackground(): String {
        // If policyNumber is null, toString yields the text null instead of throwing.
        return SelectedTitleImpl(ClientConfig.authClient).getPolicyTitle(getParams()).policyNumber.toString()
    }

}
