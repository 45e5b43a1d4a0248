/*
 * Runs a subclass's executeOnBackground inside a coroutine started on the Main dispatcher and
 * reports each stage to a UseCaseListener built from the caller's lambda. The listener gets true
 * first, then the result or an error wrapped in KMMErrorResponse, and false last on every path.
 * One parentJob per run is shared by execute, runAsync and cancel, so a new execute cancels the
 * previous run. Parameters must be set with withParams before execute if the subclass calls
 * getParams.
 */
package com.quanevan.truKMM.usecase.baseusecase

import com.quanevan.truKMM.model.CustomException
import com.quanevan.truKMM.model.KMMErrorModel
import com.quanevan.truKMM.model.KMMErrorResponse
import io.ktor.client.features.ClientRequestException
import io.ktor.client.statement.readText
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

abstract class UseCase<T, Params : Any> {

    private var isAttachedToLifecycle = false
    private lateinit var params: Params
    private lateinit var parentJob: Job
    /**
     * Unconfined starts the work on the calling thread, here Main, and does not switch threads
     * until the first suspension.
     */
    internal val backgroundContext: CoroutineContext = Dispatchers.Unconfined
    private val foregroundContext: CoroutineContext = Dispatchers.Main
    /**
     * Kept so retryCurrentUseCase can rebuild the listener and run again.
     */
    private lateinit var useCaseListenerImp: (UseCaseListener<T>.() -> Unit)

    protected abstract suspend fun executeOnBackground(): T?

    protected fun getParams(): Params {
        if (!::params.isInitialized) {
            throw RuntimeException("You have to initialize the required parameters before execute ")
        }
        return params
    }


    fun withParams(params: Params): UseCase<T, Params> {
        this.params = params
        return this
    }

    fun execute(useCaseListenerImp: (UseCaseListener<T>.() -> Unit)) {
        // A new listener is built on each call, so a retry gets fresh handlers from the same
        // lambda.
        val listener = UseCaseListener<T>().apply(useCaseListenerImp)

        this@UseCase.useCaseListenerImp = useCaseListenerImp
        // To cancel if the previous job wasn't completed
        cancel()

        // A fresh Job is needed because a cancelled Job cannot host new coroutines.
        parentJob = Job()

        CoroutineScope(foregroundContext + parentJob).launch {
            try {
                listener.invoke(true)
                val result = withContext(backgroundContext) {
                    executeOnBackground()
                }
                listener.invoke(result)
            } catch (exception: CancellationException) {
                listener.invoke(exception)
            } catch (exception: Exception) {
                // Other exception types (timeout, IO, parsing) reach the listener with no error body.
                when (exception) {
                    is ClientRequestException -> {
                        val exceptionResponseText = exception.response.readText()
                        print("exceptionResponseText ${exceptionResponseText}")
                        // A body that is not the error JSON gives an empty error model.
                        val errorResponse = runCatching { Json.decodeFromString<KMMErrorModel>(exceptionResponseText) }.getOrDefault(KMMErrorModel())
                        println("hereis ithe  error obj")

                        // Messages "a" and "b" give "a, b"; when errors is null the string is
                        // "null".
                        val allErrors: String = errorResponse.errors?.joinToString { errors -> errors.message.toString() }.toString()
                        print("all errors ${allErrors}")
                        listener.invoke(KMMErrorResponse(CustomException(exception.response, allErrors), errorResponse))
                    }
                    else -> listener.invoke(KMMErrorResponse(exception, KMMErrorModel()))
                }
            } finally {
                listener.invoke(false)
            }

        }
    }

    fun attachToLifecycle() {
        isAttachedToLifecycle = true
    }

    fun cancel() {
        if (::parentJob.isInitialized) {
            // Children are cancelled first, so coroutines started through runAsync stop along with
            // the main one.
            parentJob.cancelChildren()
            parentJob.cancel()
        }
    }

    protected suspend fun <X> runAsync(
        context: CoroutineContext = backgroundContext,
        block: suspend () -> X
    ): Deferred<X> {
        // Relies on parentJob, so this is only usable after execute has started a run; cancel()
        // also stops these tasks.
        return CoroutineScope(context + parentJob).async { block() }
    }

    private fun checkIsAttachedToLifecycle() {
        if (false == isAttachedToLifecycle) {
            throw RuntimeException("You have to attach to the lifecycle.")
        }
    }

    fun retryCurrentUseCase() {
        // Reuses the stored lambda and params; it throws if execute was never called, because the
        // lateinit listener is unset.
        execute(useCaseListenerImp)
    }
}
