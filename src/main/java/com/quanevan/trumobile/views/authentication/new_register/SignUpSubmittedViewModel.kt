package com.quanevan.trumobile.views.authentication.new_register

import com.quanevan.truKMM.model.support_ticket.SupportTicketRequestModel
import com.quanevan.truKMM.usecase.support_ticket.SubmitSupportTicketUseCase
import com.quanevan.trumobile.views.bases.BaseNetworkingViewModel

/**
 * Files the automatic support ticket of an unfinished sign-up. It runs in the background: the
 * user is not told whether it went through.
 */
class SignUpSubmittedViewModel : BaseNetworkingViewModel() {

    fun submitBackgroundSupportTicket(supportTicketRequestModel: SupportTicketRequestModel) {
        val useCase = SubmitSupportTicketUseCase()
        useCase.withParams(supportTicketRequestModel)
        useCase.execute { }
    }
}
