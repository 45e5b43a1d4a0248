/*
 * Turns a failed Single into one of the view model's reactions: onError sorts the throwable by
 * kind and, for HTTP failures, by status code, while subclasses supply only onSuccess. The three
 * handler ints fixed at construction travel with each message to the view model's handlerSelector,
 * so one subscriber can route server, connection and other failures to different displays. For
 * server errors the message comes from errorMessage, which reads the JSON error body and falls
 * back to the status text.
 */
package com.quanevan.trumobile.utils;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quanevan.trumobile.MySharpApplication;
import com.quanevan.trumobile.R;
import com.quanevan.trumobile.views.bases.BaseNetworkingViewModel;

import java.io.IOException;

import io.reactivex.observers.DisposableSingleObserver;
import okhttp3.ResponseBody;
import retrofit2.HttpException;

/**
 * Single observer that hands failures to the view model: a 401 refreshes the token, 403 and 405
 * end the session, and other failures are shown with the view model's handler for their kind
 * (BaseNetworkingViewModel.ErrorHandlers): a server error, no connection, or anything else.
 */
public abstract class RxSingleCallback<T> extends DisposableSingleObserver<T> {

    private final BaseNetworkingViewModel viewModel;
    private final int httpErrorHandler;
    private final int connectionErrorHandler;
    private final int otherErrorHandler;

    public RxSingleCallback(BaseNetworkingViewModel viewModel) {
        // The single-argument form sends all three kinds of failure to the LAYOUT handler.
        this(viewModel, BaseNetworkingViewModel.ErrorHandlers.LAYOUT, BaseNetworkingViewModel.ErrorHandlers.LAYOUT,
                BaseNetworkingViewModel.ErrorHandlers.LAYOUT);
    }

    public RxSingleCallback(BaseNetworkingViewModel viewModel, int httpErrorHandler, int connectionErrorHandler,
                            int otherErrorHandler) {
        this.viewModel = viewModel;
        this.httpErrorHandler = httpErrorHandler;
        this.connectionErrorHandler = connectionErrorHandler;
        this.otherErrorHandler = otherErrorHandler;
    }

    @Override
    public abstract void onSuccess(T t);

    @Override
    public void onError(Throwable e) {
        if (e instanceof HttpException) {
            int code = ((HttpException) e).code();
            // A 401 shows no message; it asks for a new token with the view model as the callback,
            // so the view model is what hears whether the refresh worked.
            if (code == 401) {
                RefreshTokenUtils.handleKeyClockRefreshToken(viewModel, MySharpApplication.Companion.getMySharpApplication());
            } else if (code == 403 || code == 405) {
                // 403 and 405 skip the refresh and go straight to the view model's refresh-failed
                // path.
                viewModel.onRefreshTokenFailed();
            } else {
                viewModel.handlerSelector(errorMessage((HttpException) e), httpErrorHandler);
            }
        } else if (e instanceof IOException) {
            // An IOException means no HTTP response came back, so the user sees the fixed
            // io_error_message string rather than the exception text.
            viewModel.handlerSelector(MySharpApplication.Companion.getMySharpApplication()
                    .getString(R.string.io_error_message), connectionErrorHandler);
        } else {
            // String.valueOf turns a null message into the text "null" rather than passing null
            // on.
            viewModel.handlerSelector(String.valueOf(e.getMessage()), otherErrorHandler);
        }
    }

    /**
     * The first message of an error body {"error":true,"errors":[{"code":..,"message":..}]}, else
     * the HTTP status text.
     */
    private static String errorMessage(HttpException e) {
        try {
            // The response can be null, so errorBody() is read only when a response exists.
            ResponseBody body = e.response() != null ? e.response().errorBody() : null;
            if (body != null) {
                // The body can be read only once. A body of {"errors":[{"message":"Card
                // expired"}]} returns "Card expired"; a body of {} or an HTML page falls through
                // to the status text, and wrong JSON types throw runtime exceptions caught below.
                JsonElement json = JsonParser.parseString(body.string());
                if (json.isJsonObject() && json.getAsJsonObject().has("errors")) {
                    JsonArray errors = json.getAsJsonObject().getAsJsonArray("errors");
                    if (errors.size() > 0) {
                        JsonObject first = errors.get(0).getAsJsonObject();
                        if (first.has("message")) {
                            return first.get("message").getAsString();
                        }
                    }
                }
            }
        } catch (IOException | RuntimeException ignored) {
            // Not the expected shape: fall back to the status text.
        }
        // The last fallback never returns null.
        return e.getMessage() == null ? "" : e.getMessage();
    }
}
