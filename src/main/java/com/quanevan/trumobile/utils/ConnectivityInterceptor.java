/*
 * An OkHttp interceptor that checks the active network before each request and, when offline,
 * throws an IOException with the localized io_error_message text instead of passing the request
 * on.
 */
package com.quanevan.trumobile.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.annotation.NonNull;

import com.quanevan.trumobile.R;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Fails a request at once with an IOException when the device has no network connection.
 */
public class ConnectivityInterceptor implements Interceptor {

    private final Context context;

    public ConnectivityInterceptor(Context context) {
        // Keeps the application context when there is one, so the interceptor does not hold an
        // Activity alive.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        if (!isOnline()) {
            throw new IOException(context.getString(R.string.io_error_message));
        }
        return chain.proceed(chain.request());
    }

    @SuppressWarnings("deprecation")
    private boolean isOnline() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager and no active network both count as offline.
        NetworkInfo networkInfo = manager == null ? null : manager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }
}
