package com.quanevan.trumobile.views.supportTicket.userSupportTicket

import androidx.lifecycle.MutableLiveData
import com.quanevan.truKMM.model.support_ticket.SupportTicketRequestModel
import com.quanevan.truKMM.usecase.support_ticket.SubmitSupportTicketUseCase
import com.quanevan.trumobile.views.bases.BaseNetworkingViewModel

/**
 * Sends the signed-in user's support ticket. [isSubmitted] turns true once the server stored it,
 * false (with the error in a snackbar) when it was refused.
 */
class UserSupportTicketViewModel : BaseNetworkingViewModel() {

    val isSubmitted = MutableLiveData<Boolean>()

    fun submitTicket(ticket: SupportTicketRequestModel) {
        val useCase = SubmitSupportTicketUseCase()
        useCase.withParams(ticket)
        useCase.execute {
            onComplete { isSubmitted.value = true }
            onError {
                isSubmitted.value = false
                handlerSelector(it.errorMessage, ErrorHandlers.SNACK_BAR)
            }
        }
    }
}
