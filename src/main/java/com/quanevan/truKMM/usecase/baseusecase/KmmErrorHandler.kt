package com.quanevan.truKMM.usecase.baseusecase

import com.quanevan.truKMM.model.KMMErrorResponse

/**
 * Handles the error answer of a use case (useCase is the UseCase that failed, to retry it).
 */
interface KmmErrorHandler {
    fun onErrorHandle(useCase: Any, errorResponse: KMMErrorResponse)
}
