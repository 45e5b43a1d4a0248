/*
 * Resolves a selected policy's display title by passing getParams() to getPolicyTitle on
 * SelectedTitleImpl and returning the policy number as a string.
 */
package com.quanevan.truKMM.usecase.selected_title

import com.quanevan.truKMM.network.ClientConfig
import com.quanevan.truKMM.network.selected_title.SelectedTitleImpl
import com.quanevan.truKMM.usecase.baseusecase.UseCase

class GetSelectedPolicyTitleUseCase : UseCase<String, String>() {
    override suspend fun executeOnBackground(): String {
        SelectedTitleImpl(ClientConfig.authClient).apply {
            return getPolicyTitle(getParams()).policyNumber.toString()
        }
    }
}
