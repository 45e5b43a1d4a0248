/*
 * Builds a browser intent that opens an OpenID Connect logout page carrying the query parameters
 * of an AppAuth AuthorizationRequest, reusing the browser selection of the inherited
 * AuthorizationService. getLogoutIntent creates a Custom Tabs intent. prepareLogoutIntent then
 * chooses that intent or a plain view intent for the selected browser and sets its data to the URI
 * from buildLogoutUri. The result is wrapped so that AuthorizationManagementActivity launches it
 * and reports back.
 */
package com.quanevan.trumobile.views.authentication.login

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.browser.customtabs.CustomTabsIntent

import net.openid.appauth.AppAuthConfiguration
import net.openid.appauth.AuthorizationManagementActivity
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationService
import net.openid.appauth.internal.Logger
import net.openid.appauth.internal.UriUtil

class CustomAuthorizationService(context: Context, appAuthConfig: AppAuthConfiguration) :
        AuthorizationService(context, appAuthConfig) {

    /**
     * Held as properties because the constructor parameters are otherwise not visible inside the
     * methods; context is needed to build the management activity intent.
     */
    private val context = context
    private val appAuthConfig = appAuthConfig

    /**
     * Query parameter names that buildLogoutUri writes; each is an instance property rather than a
     * compile-time constant.
     */
    internal val PARAM_CLIENT_ID: String = "client_id"
    internal val PARAM_CODE_CHALLENGE: String = "code_challenge"
    internal val PARAM_CODE_CHALLENGE_METHOD: String = "code_challenge_method"
    internal val PARAM_DISPLAY: String = "display"
    internal val PARAM_LOGIN_HINT: String = "login_hint"
    internal val PARAM_ID_TOKEN_HINT: String = "id_token_hint"
    internal val PARAM_PROMPT: String = "prompt"
    internal val PARAM_REDIRECT_URI: String = "redirect_uri"
    internal val PARAM_RESPONSE_MODE: String = "response_mode"
    internal val PARAM_RESPONSE_TYPE: String = "response_type"
    internal val PARAM_SCOPE: String = "scope"
    internal val PARAM_STATE: String = "state"

    /**
     * Get a custom logout intent
     * @param request, custom logout request.
     * @return, Intent of custom logout activity.
     */
    fun getLogoutIntent(request: AuthorizationRequest): Intent {
        // initialize CustomTabs Intent builder
        val customTabsIntentBuilder = createCustomTabsIntentBuilder()

        // Generate Custom Tabs Intent
        val customTabsIntent = customTabsIntentBuilder.build()

        // Requires a browser to have been selected; otherwise prepareLogoutIntent throws
        // ActivityNotFoundException and no intent is returned.
        val intentBuilder = prepareLogoutIntent(request, customTabsIntent)

        // Wraps the browser intent so that the management activity starts it for the given
        // request; callers launch the returned intent for a result.
        return AuthorizationManagementActivity.createStartForResultIntent(
                context,
                request,
                intentBuilder
        )
    }

    /**
     * Prepare logout request.
     * @param request, custom logout request.
     * @param customTabsIntent, CustomTabIntent created using CustomTabIntent builder.
     * @return, Intent with custom logout.
     */
    private fun prepareLogoutIntent(request: AuthorizationRequest, customTabsIntent: CustomTabsIntent): Intent {
        // browserDescriptor is the browser chosen by the inherited AuthorizationService; null
        // means no usable browser matched, so there is nothing to open the page with.
        if (browserDescriptor == null) {
            throw ActivityNotFoundException()
        } else {
            // get the custom endpoint used for oauth logout
            val authEndPoint = buildLogoutUri(request)
            // A custom tab is used only when the chosen browser supports it; otherwise a plain
            // ACTION_VIEW intent opens the same URI.
            val browserIntent: Intent = if (browserDescriptor.useCustomTab) {
                customTabsIntent.intent
            } else {
                Intent(Intent.ACTION_VIEW)
            }
            // Pinning the package makes the selected browser handle the URI instead of whatever
            // app resolves ACTION_VIEW.
            browserIntent.setPackage(browserDescriptor.packageName)
            browserIntent.data = authEndPoint
            Logger.debug(
                    "Using %s as browser for auth, custom tab = %s",
                    browserIntent.getPackage(),
                    browserDescriptor.useCustomTab.toString()
            )
            Logger.debug(
                    "Initiating authorization request to %s",
                    request.configuration.authorizationEndpoint
            )
            return browserIntent
        }
    }

    /**
     * Builds the logout endpoint url from the request parameters
     * @param request, logout request configuration
     * @return custom logout endpoint url
     */
    private fun buildLogoutUri(request: AuthorizationRequest): Uri {
        // Parameters are appended to the base URI, which has no query of its own.
        val builder: Uri.Builder = Uri.parse("https://secure.insurer.example/auth/realms/demo/protocol/openid-connect/logout")
                .buildUpon()
                .appendQueryParameter(PARAM_REDIRECT_URI, request.redirectUri.toString())
                .appendQueryParameter(PARAM_CLIENT_ID, request.clientId)
                .appendQueryParameter(PARAM_RESPONSE_TYPE, request.responseType)
        UriUtil.appendQueryParameterIfNotNull(
                builder,
                PARAM_DISPLAY,
                request.display
        )
        UriUtil.appendQueryParameterIfNotNull(
                builder,
                PARAM_LOGIN_HINT,
                request.loginHint
        )
        UriUtil.appendQueryParameterIfNotNull(
                builder,
                PARAM_PROMPT,
                request.prompt
        )
        UriUtil.appendQueryParameterIfNotNull(
                builder,
                PARAM_STATE,
                request.state
        )
        UriUtil.appendQueryParameterIfNotNull(
                builder,
                PARAM_SCOPE,
                request.scope
        )
        UriUtil.appendQueryParameterIfNotNull(
                builder,
                PARAM_RESPONSE_MODE,
                request.responseMode
        )
        // The challenge and its method are sent together, and only when the request carries a code
        // verifier.
        if (request.codeVerifier != null) {
            builder.appendQueryParameter(
                    PARAM_CODE_CHALLENGE,
                    request.codeVerifierChallenge
            )
                    .appendQueryParameter(
                            PARAM_CODE_CHALLENGE_METHOD,
                            request.codeVerifierChallengeMethod
                    )
        }
        // Extra parameters go last; Uri.Builder appends, so a key repeating a standard one appears
        // twice rather than replacing it.
        for ((key, value) in request.additionalParameters) {
            builder.appendQueryParameter(key, value)
        }
        return builder.build()
    }
}
