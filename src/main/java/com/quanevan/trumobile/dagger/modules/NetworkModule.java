/*
 * Builds the HTTP stack from the interceptors up. The noAuth client adds connectivity, user-agent
 * and language headers, then logging; the unqualified client swaps the headers step for the
 * authorization interceptor and adds a TokenAuthenticator built on the noAuth Retrofit; the google
 * client has the authorization interceptor but no authenticator. All three Retrofits come from
 * buildRetrofit, so they share the base URL, the snake_case Gson setup and the RxJava2 call
 * adapter.
 */
package com.quanevan.trumobile.dagger.modules;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.quanevan.androidtruforms.SchemaBuilder;
import com.quanevan.truKMM.network.ApiConfig;
import com.quanevan.trumobile.apis.TokenAuthenticator;
import com.quanevan.trumobile.utils.ConnectivityInterceptor;
import com.quanevan.trumobile.utils.PreferenceUtil;
import com.quanevan.trumobile.views.authentication.login.AuthStateManager;

import javax.inject.Named;

import dagger.Module;
import dagger.Provides;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The HTTP stack: three clients (no-auth, authenticated, places) over the app's API base
 * ApiConfig.BASE_URL. The authenticated one sends the bearer token of the stored sign-in state and
 * refreshes it on a 401 through TokenAuthenticator.
 */
@Module
public class NetworkModule {

    /**
     * Header names used by both header interceptors; header() replaces any existing value rather
     * than adding a second one.
     */
    private static final String USER_AGENT = "User-Agent";
    private static final String ACCEPT_LANGUAGE = "Accept-Language";

    @Provides
    public ConnectivityInterceptor connectivityInterceptor(Context context) {
        return new ConnectivityInterceptor(context);
    }

    @Provides
    public HttpLoggingInterceptor loggingInterceptor() {
        // BASIC logs only the request and response lines, not headers or bodies, so the
        // Authorization header is not written to the log.
        return new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC);
    }

    @Provides
    @Named("userAgent")
    public String provideUserAgentKeyValue(Context context) {
        String version;
        try {
            // On NameNotFoundException the version becomes null, which the concatenation below
            // renders as the text null, giving <package>/null (Android <release>).
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            version = null;
        }
        // For example, a versionName of 2.4 on Android 13 gives <package>/2.4 (Android 13).
        return context.getPackageName() + "/" + version + " (Android " + Build.VERSION.RELEASE + ")";
    }

    @Provides
    @Named("authorization")
    public Interceptor authorizationInterceptor(PreferenceUtil preferenceUtil, @Named("userAgent") String userAgent,
                                                Context context) {
        return chain -> {
            // The headers are built per request, so a language change saved in preferences applies
            // to the next call without rebuilding the client.
            Request.Builder request = chain.request().newBuilder()
                    .header(USER_AGENT, userAgent)
                    .header(ACCEPT_LANGUAGE, preferenceUtil.getDefaultLanguage());
            // The token is read from AuthStateManager on each request, so a newly stored token is
            // used by later calls; when it is null, the request goes out without Authorization.
            String token = AuthStateManager.getInstance(context).getCurrent().getAccessToken();
            if (token != null) {
                request.header("Authorization", "Bearer " + token);
            }
            return chain.proceed(request.build());
        };
    }

    @Provides
    @Named("headers")
    public Interceptor headersInterceptor(@Named("userAgent") String userAgent, PreferenceUtil preferenceUtil) {
        // Sets the same user-agent and language headers as the authorization interceptor but never
        // an Authorization header.
        return chain -> chain.proceed(chain.request().newBuilder()
                .header(USER_AGENT, userAgent)
                .header(ACCEPT_LANGUAGE, preferenceUtil.getDefaultLanguage())
                .build());
    }

    @Provides
    @Named("noAuth")
    public OkHttpClient provideNoAuthOkHttp(ConnectivityInterceptor connectivityInterceptor,
                                            HttpLoggingInterceptor loggingInterceptor,
                                            @Named("headers") Interceptor headersInterceptor) {
        // Application interceptors run in the order they are added, so logging, added last, sees
        // the request after the headers are set.
        return new OkHttpClient.Builder()
                .addInterceptor(connectivityInterceptor)
                .addInterceptor(headersInterceptor)
                .addInterceptor(loggingInterceptor)
                .build();
    }

    /**
     * Server keys are snake_case; models without @SerializedName map by their field names.
     */
    @Provides
    public Gson provideGson(PreferenceUtil preferenceUtil) {
        return new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create();
    }

    @Provides
    @Named("noAuth")
    public Retrofit provideNoAuthRetrofit(@Named("noAuth") OkHttpClient client, Gson gson) {
        return buildRetrofit(client, gson);
    }

    @Provides
    public OkHttpClient okHttpClient(ConnectivityInterceptor connectivityInterceptor,
                                     HttpLoggingInterceptor loggingInterceptor,
                                     @Named("authorization") Interceptor authorizationInterceptor,
                                     PreferenceUtil preferenceUtil,
                                     @Named("noAuth") Retrofit noAuthRetrofit) {
        // TokenAuthenticator gets the noAuth Retrofit, so any request it sends through it uses the
        // client that has neither the authorization interceptor nor an authenticator.
        return new OkHttpClient.Builder()
                .addInterceptor(connectivityInterceptor)
                .addInterceptor(authorizationInterceptor)
                .addInterceptor(loggingInterceptor)
                .authenticator(new TokenAuthenticator(noAuthRetrofit))
                .build();
    }

    @Provides
    public Retrofit retrofit(OkHttpClient client, Gson gson) {
        return buildRetrofit(client, gson);
    }

    @Provides
    @Named("google")
    public OkHttpClient provideGoogleOkHttpClient(ConnectivityInterceptor connectivityInterceptor,
                                                  HttpLoggingInterceptor loggingInterceptor,
                                                  @Named("authorization") Interceptor authorizationInterceptor) {
        // Same interceptors as the authenticated client but no authenticator, so a 401 here goes
        // back to the caller unchanged.
        return new OkHttpClient.Builder()
                .addInterceptor(connectivityInterceptor)
                .addInterceptor(authorizationInterceptor)
                .addInterceptor(loggingInterceptor)
                .build();
    }

    @Provides
    @Named("google")
    public Retrofit provideGoogleRetrofit(@Named("google") OkHttpClient client) {
        // Builds its own Gson with the same naming policy instead of taking the injected one; the
        // base URL is still ApiConfig's.
        return buildRetrofit(client,
                new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create());
    }

    @Provides
    public SchemaBuilder provideSchemaBuilder(OkHttpClient client) {
        // Receives the unqualified client, so any request SchemaBuilder sends through it carries
        // the bearer header and the 401 handling.
        return new SchemaBuilder(client);
    }

    private static Retrofit buildRetrofit(OkHttpClient client, Gson gson) {
        // Every Retrofit resolves endpoint paths against BASE_URL, and the RxJava2 adapter lets
        // API methods return Rx types.
        return new Retrofit.Builder()
                .baseUrl(ApiConfig.INSTANCE.getBASE_URL())
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }
}
