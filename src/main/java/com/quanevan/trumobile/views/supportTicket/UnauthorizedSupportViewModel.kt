package com.quanevan.trumobile.views.supportTicket

import androidx.lifecycle.MutableLiveData
import com.quanevan.truKMM.model.support_ticket.SupportTicketRequestModel
import com.quanevan.truKMM.usecase.support_ticket.SubmitSupportTicketUseCase
import com.quanevan.trumobile.views.bases.BaseNetworkingViewModel

/**
 * Sends the support ticket of a user who is not signed in. [isSubmitted] turns true once the
 * server stored it; a refused ticket shows the error as a snackbar and turns it false.
 */
class UnauthorizedSupportViewModel : BaseNetworkingViewModel() {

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
