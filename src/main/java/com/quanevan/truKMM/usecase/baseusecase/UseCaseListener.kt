package com.quanevan.truKMM.usecase.baseusecase

import com.quanevan.truKMM.model.KMMErrorResponse
import java.util.concurrent.CancellationException

/**
 * The callbacks of one execute: onComplete gets the result, onError a 4xx answer. UseCase also
 * reports loading (true, then false) and cancellation, which no caller listens to.
 */
class UseCaseListener<T> {
    private var onCompleteBlock: ((T) -> Unit)? = null
    private var onErrorBlock: ((KMMErrorResponse) -> Unit)? = null

    fun onComplete(block: (T) -> Unit) {
        onCompleteBlock = block
    }

    fun onError(block: (KMMErrorResponse) -> Unit) {
        onErrorBlock = block
    }

    operator fun invoke(isLoading: Boolean) {}

    @Suppress("UNCHECKED_CAST")
    operator fun invoke(result: T?) {
        onCompleteBlock?.invoke(result as T)
    }

    operator fun invoke(cancellation: CancellationException) {}

    operator fun invoke(error: KMMErrorResponse) {
        onErrorBlock?.invoke(error)
    }
}
