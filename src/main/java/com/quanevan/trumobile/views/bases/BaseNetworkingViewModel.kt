/*
 * Turns network errors reported through KmmErrorHandler into token refreshes, retries or UI
 * messages. onErrorHandle branches on the error code. A 401 asks RefreshTokenUtils for a new token
 * with this object as the callback, waits three seconds, then retries the use case. A 403 or 405
 * raises the refresh-failure flag, and any other code goes to handlerSelector. handlerSelector
 * posts the message to one of the LiveData channels from BaseViewModel, and a successful refresh
 * writes the token into the shared ApiConfig.TOKEN.
 */
package com.quanevan.trumobile.views.bases

import android.util.Log
import android.util.Pair
import com.quanevan.truKMM.model.KMMErrorResponse
import com.quanevan.truKMM.network.ApiConfig
import com.quanevan.truKMM.usecase.baseusecase.KmmErrorHandler
import com.quanevan.truKMM.usecase.baseusecase.UseCase
import com.quanevan.trumobile.MySharpApplication
import com.quanevan.trumobile.utils.RefreshTokenUtils
import com.quanevan.trumobile.views.splash.refreshtoken.RefreshTokenCallBack

open class BaseNetworkingViewModel : BaseViewModel(), RefreshTokenCallBack, KmmErrorHandler {

    override fun onRefreshTokenFailed() {
        // Also reached from onErrorHandle for 403 and 405, so those codes set the same flag as a
        // failed refresh.
        isRefreshTokenFailed().value = true
    }

    override fun onRefreshTokenSuccess(userToken: String) {
        ApiConfig.TOKEN = userToken
    }

    /**
     * Both substrings must be present, e.g. "PDF file a.pdf not found" becomes "PDF file not
     * found". Only the layout branch uses it.
     */
    private fun handleErrorMsg(msg: String): String {
        return if (msg.contains("PDF file") && msg.contains("not found")) {
            "PDF file not found"
        } else {
            msg
        }
    }

    fun handlerSelector(message: String, handler: Int) {

        var handler = handler

        // When a subclass reports shown content, a LAYOUT request is sent as a snack bar instead
        // of setting the stateful layout.
        if (hasContent()) {
            if (handler == ErrorHandlers.LAYOUT) {
                handler = ErrorHandlers.SNACK_BAR
            }
        }
        // Values other than the five ErrorHandlers constants throw IllegalArgumentException.
        when (handler) {
            ErrorHandlers.LAYOUT -> {
                stateFulLayoutLiveData.value =
                        Pair("layout_http_error", handleErrorMsg(message))
            }
            ErrorHandlers.SNACK_BAR -> {
                snackBarLiveEvent.value = message
            }
            ErrorHandlers.TOAST -> {
                toastLiveEvent.value = message
            }
            ErrorHandlers.NONE -> {
                // do nothing
            }
            ErrorHandlers.SNACK_BAR_WITH_ACTION -> {
                snackBarWithActionLiveEvent.value = message
            }
            else -> throw IllegalArgumentException()
        }


    }

    /**
     * The default false keeps LAYOUT requests as layout errors unless a subclass overrides it.
     */
    protected open fun hasContent(): Boolean {
        return false
    }

    override fun onErrorHandle(useCase: Any, errorResponse: KMMErrorResponse) {
        val application = MySharpApplication.mySharpApplication
        Log.i("onErrorHandle", "onErrorHandle ${errorResponse.errorCode} ${errorResponse.errorMessage}")

        when (errorResponse.errorCode) {
            401 -> {
                RefreshTokenUtils.handleKeyClockRefreshToken(this, application)

                // Add a delay before retrying the current use case
                try {
                    // The three-second wait comes after the refresh request and before the use
                    // case is run again.
                    Thread.sleep(3000)
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }

                // Retry the current use case
                (useCase as UseCase<*,*>).retryCurrentUseCase()
            }
            403, 405 -> {
                Log.i("onErrorHandle", "onErrorHandle 403, 405")
                onRefreshTokenFailed()
            }
            else -> {
                // Other codes ask for LAYOUT, which handlerSelector turns into a snack bar when
                // hasContent is true.
                handlerSelector(errorResponse.errorMessage, ErrorHandlers.LAYOUT)
            }
        }

    }

    companion object {
        var firstTrial = true

    }

    interface ErrorHandlers {
        companion object {
            const val SNACK_BAR = 0

            const val TOAST = 1

            const val LAYOUT = 2

            const val NONE = -1

            const val SNACK_BAR_WITH_ACTION = 3
        }
    }
}
