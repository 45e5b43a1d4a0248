package com.quanevan.trumobile.views.authentication.login

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.UnderlineSpan
import android.util.Log
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.ViewModelProvider

import com.auth0.android.jwt.JWT
import com.quanevan.truKMM.model.user_data.User
import com.quanevan.trumobile.MySharpApplication
import com.quanevan.trumobile.R
import com.quanevan.trumobile.apis.TokenAuthenticator
import com.quanevan.trumobile.databinding.FragmentLoginBinding
import com.quanevan.trumobile.models.RoleResponse
import com.quanevan.trumobile.utils.CryptionUtilities.Cryptography
import com.quanevan.trumobile.utils.CryptionUtilities.DataCryptor
import com.quanevan.trumobile.utils.LanguageUtils
import com.quanevan.trumobile.utils.PreferenceUtil
import com.quanevan.trumobile.utils.Utils
import com.quanevan.trumobile.views.UpdateActivity
import com.quanevan.trumobile.views.authentication.AuthenticationActivity
import com.quanevan.trumobile.views.bases.BaseBindingViewModelFragment
import com.quanevan.trumobile.views.home.HomeActivity
import com.quanevan.trumobile.views.impersonateClient.ImpersonateClientActivity
import com.quanevan.trumobile.views.prompts.NotificationPromptActivity
import com.quanevan.trumobile.views.supportTicket.unauthorizedSupportTicket.UnauthorizedSupportActivity
import com.trumobile.biometric.BiometricCallback
import com.trumobile.biometric.BiometricManager

import java.io.IOException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.UnrecoverableEntryException
import java.security.cert.CertificateException
import java.util.Locale
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicReference

import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.inject.Inject

import net.openid.appauth.AppAuthConfiguration
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationService
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.ClientSecretBasic
import net.openid.appauth.RegistrationRequest
import net.openid.appauth.RegistrationResponse
import net.openid.appauth.ResponseTypeValues
import net.openid.appauth.browser.AnyBrowserMatcher
import net.openid.appauth.browser.BrowserMatcher

class LoginFragment : BaseBindingViewModelFragment<LoginViewModel, FragmentLoginBinding>(),
    BiometricCallback {

    /**
     * Log tag for the AppAuth setup and authorization steps; the JWT decoding logs use TAG2
     * instead.
     */
    val TAG ="OAuth"
    /**
     * Client id chosen by initializeClient, either the configured one or one from dynamic
     * registration; createAuthRequest reads it with !!, so it must be set first.
     */
    private val mClientId = AtomicReference<String>()
    /**
     * Authorization request built by createAuthRequest, cleared to null whenever the
     * AuthorizationService is recreated, then read by warmUpBrowser and doAuth.
     */
    private val mAuthRequest = AtomicReference<AuthorizationRequest>()
    /**
     * Custom Tabs intent prepared by warmUpBrowser; doAuth reads it only after mAuthIntentLatch
     * opens.
     */
    private val mAuthIntent = AtomicReference<CustomTabsIntent>()
    
    /**
     * Created by recreateAuthorizationService on the executor thread, and disposed when replaced
     * or in onDestroy.
     */
    private var mAuthService: AuthorizationService? = null
    private lateinit var mConfiguration: Configuration
    private lateinit var mAuthStateManager: AuthStateManager
    private lateinit var mExecutor: ExecutorService
    /**
     * Starts closed with a count of one; warmUpBrowser counts it down once the Custom Tabs intent
     * is stored, and doAuth blocks on it.
     */
    private var mAuthIntentLatch = CountDownLatch(1)

    /**
     * Request code for a logout result; onActivityResult clears the session and returns to login
     * for it whatever the result code is.
     */
    private val LOGOUT_STATUS_CODE = 15

    /**
     * Lets the authorization tab open in any installed browser.
     */
    private val mBrowserMatcher: BrowserMatcher = AnyBrowserMatcher.INSTANCE
    var mStateManager: AuthStateManager? = null

     /**
      * Created in onCreate; encrypts the user id, role and profile fields before they go into
      * preferences, and decrypts the stored role.
      */
     lateinit var cryptography : Cryptography

    override fun getFragmentLayoutResource(): Int {
        return R.layout.fragment_login
    }

    /**
     * The biometric callbacks below only report each event as a long toast; cancellation also asks
     * mBiometricManager to cancel when it is set.
     */
    override fun onSdkVersionNotSupported() {
        Toast.makeText(
            context,
            getString(R.string.biometric_error_sdk_not_supported),
            Toast.LENGTH_LONG
        ).show()
    }

    override fun onBiometricAuthenticationNotSupported() {
        Toast.makeText(
            context,
            getString(R.string.biometric_error_hardware_not_supported),
            Toast.LENGTH_LONG
        ).show()
    }

    override fun onBiometricAuthenticationNotAvailable() {
        Toast.makeText(
            context,
            getString(R.string.biometric_error_fingerprint_not_available),
            Toast.LENGTH_LONG
        ).show()
    }

    override fun onBiometricAuthenticationPermissionNotGranted() {
        Toast.makeText(
            context,
            getString(R.string.biometric_error_permission_not_granted),
            Toast.LENGTH_LONG
        ).show()
    }

    override fun onBiometricAuthenticationInternalError(error: String) {
        Toast.makeText(context, error, Toast.LENGTH_LONG).show()
    }

    override fun onAuthenticationFailed() {
        Toast.makeText(context, getString(R.string.failed_authenticate_finger_print), Toast.LENGTH_LONG)
            .show()
    }

    override fun onAuthenticationCancelled() {
        Toast.makeText(context, getString(R.string.biometric_cancelled), Toast.LENGTH_LONG).show()
        mBiometricManager?.cancelAuthentication()
    }

    override fun onAuthenticationSuccessful() {
        Toast.makeText(context, getString(R.string.recognized_successfully), Toast.LENGTH_LONG).show()
    }

    override fun onAuthenticationHelp(helpCode: Int, helpString: CharSequence) {
        Toast.makeText(context, helpString, Toast.LENGTH_LONG).show()
    }

    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        Toast.makeText(context, errString, Toast.LENGTH_LONG).show()
    }

    override fun getVMClass(): Class<LoginViewModel> {
        return LoginViewModel::class.java
    }
    override fun onInjection(): Runnable {
        return Runnable { MySharpApplication.getMySharpApplication().appComponent.inject(this) }
    }

    @Inject
    lateinit var preferenceUtil: PreferenceUtil
    /**
     * Read from the fragment arguments in onCreate; when true, mainUserName shows a fixed sample
     * name instead of the stored one.
     */
    private var test_screen_shots = false

    @Inject
    lateinit var dataCryptor: DataCryptor

    /**
     * Builds LoginViewModel with the application's API component and the injected dataCryptor.
     */
    override fun setupViewModelFactory(): ViewModelProvider.Factory {
        return LoginViewModelFactory(
            MySharpApplication.getMySharpApplication().apiComponent,
            dataCryptor
        )
    }
    private var progressDialog: ProgressDialog? = null

    /**
     * Launcher for the logout flow handed to Utils.logout; a RESULT_OK result clears the session,
     * returns to login and resets TokenAuthenticator.LOGOUT.
     */
    lateinit var logoutActivityResultLauncher: ActivityResultLauncher<Intent>
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created before anything can save user data, since both the observer below and the token
        // decode path encrypt through it.
        cryptography = Cryptography(context)

        // Each user value the view model publishes goes through saveUserIdAndName, which finishes
        // the sign-in or reports an error.
        viewModel!!.userModelMutableLiveData!!.observe(this) {
            saveUserIdAndName(it)
        }
        assert(arguments != null)
        // Defaults to false when the key is missing; newInstance sets it.
        test_screen_shots = requireArguments().getBoolean("test_screen_shots", false)

        viewModel!!.forceUpdate("2.4.4")
        // A true value replaces the whole authentication activity with UpdateActivity, so no login
        // can follow.
        viewModel!!.isForceUpdate().observe(this){
            if (it) {
                UpdateActivity.startMe(requireContext())
                requireActivity().finish()
            }
        }
        // Starts the AppAuth setup in the background as soon as the fragment is created, so the
        // request and browser intent can be ready before login() is called.
        initAuthentication()
        // Registered in onCreate because AndroidX activity result launchers must be registered
        // before the fragment is started.
        logoutActivityResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                Utils.clearActiveSession(requireActivity())
                Utils.navigateToLogin(requireActivity())
                TokenAuthenticator.LOGOUT = false
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The hosting activity's extras may carry a flag under TokenAuthenticator.LOGOUT_KEY; when
        // it is true the logout flow starts at once.
        val bundle = requireActivity().intent.extras

        if (bundle != null) {
            if(bundle.getBoolean(TokenAuthenticator.LOGOUT_KEY)) {
                Utils.logout(preferenceUtil, logoutActivityResultLauncher, requireActivity())
            }
        }

        if (activity != null) {
            // The host is cast to AuthenticationActivity, whose primaryColor tints the login
            // button text.
            this.binding!!.loginBtn.setTextColor((activity as AuthenticationActivity).primaryColor)
        }
        super.onViewCreated(view, savedInstanceState)

        // Only with multi-language enabled is the switcher shown and wired; otherwise the user
        // default language is set to English.
        if (preferenceUtil.getBoolean(PreferenceUtil.DefaultKeys.IS_MULTILANG_ENABLED, false)) {
            binding!!.switchLanguageLayout.visibility = View.VISIBLE
            switchLanguage()
        } else {
            preferenceUtil.updateUserDefaultLanguage(
                "en", activity
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // LOGIN_IS_VISIBLE is true between onResume and onPause, and saveUserData sets it again
        // just before leaving the screen.
        preferenceUtil.editValue(PreferenceUtil.DefaultKeys.LOGIN_IS_VISIBLE, true)
    }

    fun switchLanguage() {
        val btnEnglish = binding!!.switchLanguageLayout.findViewById<TextView>(R.id.en_btn)
        val btnFrench = binding!!.switchLanguageLayout.findViewById<TextView>(R.id.fr_btn)

        val ssBuilderEnglish = SpannableString(getString(R.string.english)).apply {
            setSpan(UnderlineSpan(), 0, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        val ssBuilderFrench = SpannableString(getString(R.string.french)).apply {
            setSpan(UnderlineSpan(), 0, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // Applies the stored language each time the switcher is set up; the click handlers below
        // pass true where this call passes false.
        val language  = Utils.setDefaultLanguage(preferenceUtil.getString(PreferenceUtil.DefaultKeys.CURRENT_USER_LANGUAGE))
        LanguageUtils.updateResources(requireActivity(),language,
            false)
        // Only the current language's label is underlined; an empty language leaves both labels as
        // the layout set them.
        if (language.isNotEmpty()) {
            if (language.equals("en", ignoreCase = true)) {
                btnEnglish.text = ssBuilderEnglish
            } else {
                btnFrench.text = ssBuilderFrench
            }
        }

        // Each button stores its language code, applies it, underlines its own label and resets
        // the other label to plain text from resources.
        btnEnglish.setOnClickListener {
            preferenceUtil.editValue(
                PreferenceUtil.DefaultKeys.CURRENT_USER_LANGUAGE,
                Locale.ENGLISH.language
            )
            LanguageUtils.updateResources(activity,Locale.ENGLISH.language, true)
            btnEnglish.text = ssBuilderEnglish
            btnFrench.text = resources.getString(R.string.french)
        }
        btnFrench.setOnClickListener {
            preferenceUtil.editValue(
                PreferenceUtil.DefaultKeys.CURRENT_USER_LANGUAGE,
                Locale.FRENCH.language
            )
            LanguageUtils.updateResources(activity,Locale.FRENCH.language, true)
            btnFrench.text = ssBuilderFrench
            btnEnglish.text = resources.getString(R.string.english)
        }
    }

    override fun onPause() {
        super.onPause()
        preferenceUtil.editValue(PreferenceUtil.DefaultKeys.LOGIN_IS_VISIBLE, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The safe call skips disposal when setup never created a service.
        mAuthService?.dispose()
    }

    private fun initAuthentication() {
        // A single thread runs all setup steps and the warm-up task in submission order, so a
        // warm-up queued after setup sees the service that setup created.
        mExecutor = Executors.newSingleThreadExecutor()
        // Both managers are obtained here, before the executor task is queued, because
        // initializeAppAuth reads them on the executor thread.
        mAuthStateManager = AuthStateManager.getInstance(requireActivity())
        mConfiguration = Configuration.getInstance(activity)

        mExecutor.submit { initializeAppAuth() }
    }


    fun login() {
        // Skips the browser when the stored AuthState is authorized and the configuration has not
        // changed.
        if (mAuthStateManager.getCurrent().isAuthorized && !mConfiguration.hasConfigurationChanged()) {
            Log.i("authentication", "User is already authenticated, proceeding to token activity")
            startActivity(Intent(activity, HomeActivity::class.java))
            requireActivity().finish()
            return
        }

        // doAuth waits for the warm-up, which runs on mExecutor, so it waits on a thread of its own.
        Thread { doAuth() }.start()
    }

    private fun doAuth() {
        try {
            // Blocks this thread until warmUpBrowser has stored the Custom Tabs intent; an
            // interrupt is only logged and the method goes on.
            mAuthIntentLatch.await()
        } catch (ex: InterruptedException) {
            Log.w(TAG, "Interrupted while waiting for auth intent")
        }

        // Both values come from the setup chain; reading them after the latch means the warm-up
        // thread's writes are visible here.
        val authRequest: AuthorizationRequest = mAuthRequest.get()!!
        val customTabsIntent: CustomTabsIntent = mAuthIntent.get()!!


            val intent = mAuthService!!.getAuthorizationRequestIntent(authRequest, customTabsIntent)
            // The browser result comes back to onActivityResult under RC_AUTH.
            startActivityForResult(intent, RC_AUTH)

    }

    private fun initializeAppAuth() {
        Log.i(TAG, "Initializing AppAuth")
        // Starts from a fresh AuthorizationService with the request and intent cleared, so nothing
        // from an earlier run is reused.
        recreateAuthorizationService()
        // The service configuration is taken, in order, from the stored AuthState, from the local
        // endpoints when there is no discovery URI, or from the discovery document fetched from
        // the issuer.
        if (mAuthStateManager.current.authorizationServiceConfiguration != null) {
            Log.i(TAG, "auth config already established")
            initializeClient()
            return
        }

        if (mConfiguration.discoveryUri == null) {
            Log.i(TAG, "Creating auth config from res/raw/auth_config.json")
            var config = AuthorizationServiceConfiguration(
                mConfiguration.authEndpointUri!!,
                mConfiguration.tokenEndpointUri!!,
                mConfiguration.registrationEndpointUri
            )
            // Replacing the AuthState with one built from these endpoints discards any earlier
            // state before the client is set up.
            mAuthStateManager.replace(AuthState(config))
            initializeClient()
            return
        }

        Log.i(TAG, "Retrieving OpenID discovery doc")
        // The fetch is asynchronous; its callback continues in handleConfigurationRetrievalResult
        // rather than here.
        AuthorizationServiceConfiguration.fetchFromIssuer(
            mConfiguration.discoveryUri!!,
            { config, ex -> handleConfigurationRetrievalResult(config, ex) }, mConfiguration.connectionBuilder)
    }

    private fun recreateAuthorizationService() {
        // Disposes the old service before replacing it, so only one instance is held.
        if (mAuthService != null) {
            Log.i(TAG, "Discarding existing AuthService instance")
            mAuthService!!.dispose()
        }
        mAuthService = createAuthorizationService()
        mAuthRequest.set(null)
        mAuthIntent.set(null)
    }

    private fun createAuthorizationService(): AuthorizationService {
        Log.i(TAG, "Creating authorization service")
        val builder = AppAuthConfiguration.Builder()
        builder.setBrowserMatcher(mBrowserMatcher)
        builder.setConnectionBuilder(mConfiguration.connectionBuilder)
        return AuthorizationService(requireActivity(), builder.build())
    }

    /**
     * Picks a client id in order: the configured one, the id from a stored registration response,
     * or a new dynamic registration; the first two build the request on the UI thread straight
     * away.
     */
    private fun initializeClient() {
        if (mConfiguration.clientId != null) {
            Log.i(TAG, "Using static client ID: " + mConfiguration.clientId)
            // use a statically configured client ID
            mClientId.set(mConfiguration.clientId)
            // Hops to the UI thread, where initializeAuthRequest builds the request and queues the
            // warm-up back on the executor.
            requireActivity().runOnUiThread { initializeAuthRequest() }
            return
        }

        val lastResponse: RegistrationResponse? = mAuthStateManager.current.lastRegistrationResponse
        if (lastResponse != null) {
            Log.i(TAG, "Using dynamic client ID: " + lastResponse.clientId)
            // already dynamically registered a client ID
            mClientId.set(lastResponse.clientId)
            requireActivity().runOnUiThread { initializeAuthRequest() }
            return
        }

        Log.i(TAG, "Dynamically registering client")
        // Registers the configured redirect URI with client_secret_basic token-endpoint
        // authentication; needs the service configuration set by initializeAppAuth.
        val registrationRequest = RegistrationRequest.Builder(
            mAuthStateManager.current.authorizationServiceConfiguration!!,
            listOf(mConfiguration.redirectUri)
        )
            .setTokenEndpointAuthenticationMethod(ClientSecretBasic.NAME)
            .build()
        // The result is handled in handleRegistrationResponse, which records it and continues the
        // chain.
        mAuthService!!.performRegistrationRequest(
            registrationRequest
        ) { response, ex -> handleRegistrationResponse(response, ex) }
    }

    private fun initializeAuthRequest() {
        // An empty login hint leaves the hint off the request.
        createAuthRequest("")

        // The warm-up reads the activity's resources for the toolbar color, so it is skipped while
        // the fragment is detached.
        if (activity != null) {
            warmUpBrowser()
        }
    }

    private fun warmUpBrowser() {
        // doAuth waits on whichever latch the field holds when it reads it, so a latch not yet
        // counted down is kept for this warm-up, and a spent one is replaced before the warm-up
        // task is queued.
        if (mAuthIntentLatch.count == 0L) mAuthIntentLatch = CountDownLatch(1)
        // Runs on the executor after any setup work already queued; builds the tab intent for the
        // request URI with the primary color as toolbar color, stores it, then opens the latch.
        mExecutor.execute {
            Log.i(TAG, "Warming up browser instance for auth request")
            val intentBuilder = mAuthService!!.createCustomTabsIntentBuilder(
                mAuthRequest.get()!!.toUri())
            intentBuilder.setToolbarColor(requireActivity().resources.getColor(R.color.colorPrimary))
            mAuthIntent.set(intentBuilder.build())
            // Counted down after mAuthIntent is set, so a waiter released by it sees the stored
            // intent.
            mAuthIntentLatch.countDown()
        }
    }

    private fun createAuthRequest(loginHint: String) {
        Log.i(TAG, "Creating auth request for login hint: $loginHint")
        // With no service configuration the builder is null, every setter below is skipped and
        // mAuthRequest becomes null.
        val serviceConfiguration = mAuthStateManager.current.authorizationServiceConfiguration
        var authRequestBuilder = serviceConfiguration?.let {
            AuthorizationRequest.Builder(
                it,
                mClientId.get()!!,
                ResponseTypeValues.CODE,
                mConfiguration.redirectUri
            )
        }
        // Scope and prompt come from the configuration; the prompt is set only when one is
        // configured.
        authRequestBuilder?.setScope(mConfiguration.scope)

        if (!TextUtils.isEmpty(loginHint)) {
            authRequestBuilder?.setLoginHint(loginHint)
        }
        if (mConfiguration.prompt != null) {
            authRequestBuilder?.setPrompt(mConfiguration.prompt)
        }
        mAuthRequest.set(authRequestBuilder?.build())
    }

    private fun handleRegistrationResponse(
        response: RegistrationResponse?,
        ex: AuthorizationException?
    ) {
        // The registration result, success or failure, is recorded in the AuthState before
        // anything else.
        mAuthStateManager.updateAfterRegistration(response, ex)

        // A failed registration stops the chain here: no client id, no request and no warm-up.
        if (response == null) {
            return
        }

        Log.i(TAG, "Dynamically registered client: " + response.clientId)
        mClientId.set(response.clientId)
        initializeAuthRequest()
    }

    private fun handleConfigurationRetrievalResult(
        config: AuthorizationServiceConfiguration?,
        ex: AuthorizationException?
    ) {

        // A failed discovery fetch stops the chain with only a log entry.
        if (config == null) {
            Log.i(TAG, "Failed to retrieve discovery document", ex)
            return
        }

        Log.i(TAG, "Discovery document retrieved")
        mAuthStateManager.replace(AuthState(config))
        // Client setup goes back onto the executor so it runs on the same thread as the other
        // setup steps.
        mExecutor.submit { initializeClient() }
    }

    /**
     * Responds to the completion of the authorization flow.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        // RC_AUTH carries the browser result: any result other than RESULT_OK shows a snackbar,
        // and RESULT_OK with no intent does nothing. LOGOUT_STATUS_CODE ends the session
        // regardless of resultCode.
        if (requestCode == RC_AUTH) {
            if (resultCode == Activity.RESULT_OK) {
                if (intent != null) {
                    getUserAccessToken(intent)
                }
            } else {
                displayAuthCancelled()
            }
        } else if (requestCode == LOGOUT_STATUS_CODE) {
            Utils.clearActiveSession(requireActivity())
            Utils.navigateToLogin(requireActivity())
            TokenAuthenticator.LOGOUT = false
        }
        super.onActivityResult(requestCode, resultCode, intent)
    }

    private fun displayAuthCancelled() {
        showSnackBar( "Authorization canceled")
    }

    private fun getUserAccessToken( intent: Intent) {
        val current = mAuthStateManager.current
        // The returned intent may hold an authorization response or an exception; both are read
        // and applied to the current AuthState.
        val resp: AuthorizationResponse? = AuthorizationResponse.fromIntent(intent)
        val ex: AuthorizationException? = AuthorizationException.fromIntent(intent)
        current.update(resp, ex)
        // The stored state is updated unless the intent holds only an exception.
        if (resp != null || ex == null) {
            mAuthStateManager.updateAfterAuthorization(resp, ex)
        }
        // Only a response that carries an authorization code goes on to the token exchange; an
        // exception or an empty result is just logged.
        if (resp != null && resp.authorizationCode != null) {
            // authorization succeeded
            mAuthStateManager.updateAfterAuthorization(resp, ex)

            // authorization code exchange
            mAuthService!!.performTokenRequest(
                resp.createTokenExchangeRequest()
            ) { tokenResponse, exception ->
                if (tokenResponse != null) {
                    // If tokenResponse is null, only a failure message is shown, with no loading
                    // dialog.
                    current.update(tokenResponse, current.authorizationException)
                    // The token response is persisted before the access token is decoded.
                    mAuthStateManager.updateAfterTokenResponse(tokenResponse, exception)
                    // The access token is decoded as a JWT to get the user id, role and locale.
                    decodeJWTTokenAndSaveUserData(tokenResponse.accessToken)
                } else {
                    showSnackBar("Authorization failed")
                }
            }
        } else if (ex != null) {
            Log.e(TAG, "Authorization flow failed: " + ex.message)
        } else {
            Log.e(TAG, "No authorization state retained - reauthorization required")
        }
    }

    /**
     * Reads the user id, role and locale from the access token's claims, stores id and role
     * encrypted, sets the app language, then asks the view model for the user. Any failure hides
     * the loader, shows the message and logs out; a null token does nothing.
     */
    private fun decodeJWTTokenAndSaveUserData(userToken: String?) {
        if (userToken != null) {
            var roleName: String? = null
            var userID: Int?
            loadingStatus(true)
            try {
                val jwt = JWT(userToken)
                // The resource_access claim is mapped onto RoleResponse; a null result fails the
                // cast and ends in the catch below.
                val userInfo = jwt.getClaim("resource_access").asObject(RoleResponse::class.java) as RoleResponse
                val userIDStr: String? = jwt.getClaim("tm_userId").asString()

                Log.i(TAG2, "userInfo $userInfo")
                Log.i(TAG2, "userIDStr $userIDStr")
                preferenceUtil.setIsLanguageChangedManual(false)
                // With multi-language on, the token's locale claim picks the language, falling
                // back to English when absent; otherwise English is used.
                if (preferenceUtil.getBoolean(
                        PreferenceUtil.DefaultKeys.IS_MULTILANG_ENABLED,
                        false
                    )
                ) {
                    val localeLanguage = jwt.getClaim("locale").asString()
                    if (localeLanguage == null) {
                        preferenceUtil.setNewLanguage("en")
                    } else {
                        preferenceUtil.setNewLanguage(localeLanguage)
                    }
                } else {
                    preferenceUtil.setNewLanguage("en")
                }
                // A non-numeric tm_userId throws NumberFormatException into the outer catch; a
                // missing one leaves userID null, and userID!! below then throws there too.
                userID = userIDStr?.toInt()
                var userStored = false
                try {
                    // The id is encrypted as its decimal text, for example 42 is encrypted as
                    // "42".
                    val userIDEnc = cryptography.encryptData("" + userID)
                    preferenceUtil.editValue(PreferenceUtil.DefaultKeys.USER_ID, userIDEnc)
                    // Only the first role in the truMobileBackend roles list is kept; with no list
                    // the role is null.
                    roleName = if (userInfo.truMobileBackend?.roles != null) userInfo.truMobileBackend?.roles!![0] else null
                    val roleNameEnc = cryptography.encryptData(roleName)
                    preferenceUtil.editValue(PreferenceUtil.DefaultKeys.USER_ROLE_STR, roleNameEnc)
                    userStored = true
                } catch (e: NoSuchPaddingException) {
                    e.printStackTrace()
                } catch (e: NoSuchAlgorithmException) {
                    e.printStackTrace()
                } catch (e: UnrecoverableEntryException) {
                    e.printStackTrace()
                } catch (e: CertificateException) {
                    e.printStackTrace()
                } catch (e: KeyStoreException) {
                    e.printStackTrace()
                } catch (e: IOException) {
                    e.printStackTrace()
                } catch (e: InvalidAlgorithmParameterException) {
                    e.printStackTrace()
                } catch (e: InvalidKeyException) {
                    e.printStackTrace()
                } catch (e: NoSuchProviderException) {
                    e.printStackTrace()
                } catch (e: BadPaddingException) {
                    e.printStackTrace()
                } catch (e: IllegalBlockSizeException) {
                    e.printStackTrace()
                }
                // A user id or role that could not be stored ends the sign-in through the catch
                // below, rather than going on with a missing or earlier role.
                if (!userStored) throw IllegalStateException(getString(R.string.error_loading_user_data))
                // The fetched user comes back through userModelMutableLiveData to
                // saveUserIdAndName.
                viewModel!!.getUserData(userID!!)

            } catch (e: Exception) {
                // Any failure in decoding or storing ends the sign-in: the loader is hidden, the
                // message shown and the logout flow started.
                Log.e(TAG2, e.toString())
                loadingStatus(false)
                Toast.makeText(context, e.message, Toast.LENGTH_LONG).show()
                Utils.logout(preferenceUtil, logoutActivityResultLauncher, requireActivity())
            }
        }
    }

    private var mBiometricManager: BiometricManager? = null

    /**
     * Builds a fresh dialog whenever none exists or the current one is not showing, then shows or
     * dismisses it. For example, hiding while the dialog is showing dismisses that same dialog,
     * while hiding when it is not showing builds a new one and dismisses it.
     */
    private fun loadingStatus(isShow: Boolean) {
        if (progressDialog != null) {
            if (!progressDialog!!.isShowing) {
                buildProgressDialog(R.string.loging_msg)
            }
        } else {
            buildProgressDialog(R.string.loging_msg)
        }
        if (isShow) {
            progressDialog!!.show()
        } else {
            progressDialog!!.dismiss()
        }
    }

    private fun buildProgressDialog(msg: Int) {
        // Uses the light device-default theme and is not cancelable, so the user cannot dismiss it
        // while the sign-in runs.
        progressDialog = ProgressDialog(activity, ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT)
        progressDialog?.setCancelable(false)
        progressDialog?.setMessage(getString(msg))
    }


    /**
     * A null user, or user data that can't be encrypted or read back, hides the loader and
     * reports an error, without logging out.
     */
    private fun saveUserIdAndName(userModel: User?) {
        // A missing email, reference code or user name is stored as an encrypted empty string, and
        // the insured name falls back to the user name when there is no insured record.
        if (userModel != null) {
            var handled = false
            try {
                val userEmailEnc = cryptography.encryptData(userModel.email?:"")
                val referenceCode = cryptography.encryptData(userModel.referenceCode?: "")
                val userNameEnc = cryptography.encryptData(userModel.userName?:"")
                val insuredNameEnc = if (userModel.insured != null) {
                    cryptography.encryptData(userModel.insured!!.insuredsName ?: "")
                } else {
                    cryptography.encryptData(userModel.userName ?: "")
                }
                preferenceUtil.editValue(PreferenceUtil.DefaultKeys.PREFS_USER_EMAIL, userEmailEnc)
                preferenceUtil.editValue(PreferenceUtil.DefaultKeys.REFERENCE_CODE, referenceCode)
                preferenceUtil.editValue(PreferenceUtil.DefaultKeys.PREFS_USER_NAME, userNameEnc)
                preferenceUtil.editValue(
                    PreferenceUtil.DefaultKeys.PREFS_INSURED_NAME,
                    insuredNameEnc
                )
                // The role stored by decodeJWTTokenAndSaveUserData is read back and decrypted;
                // only Client and SuperUser continue, and any other role gets a toast and is
                // logged out.
                val decUserRole = cryptography.decryptData(
                    preferenceUtil.getString(
                        PreferenceUtil.DefaultKeys.USER_ROLE_STR, ""
                    )
                )
                if(decUserRole == NormalClientRole || decUserRole == SuperAdminRole){
                    saveUserData(decUserRole)
                }
                else {
                    Toast.makeText(
                        context,
                        getString(R.string.go_to_web),
                        Toast.LENGTH_LONG
                    ).show()
                    loadingStatus(false)
                    Utils.logout(
                        preferenceUtil, logoutActivityResultLauncher,requireActivity())

                }
                // Set only when every step above finished without one of the listed crypto or IO
                // exceptions; otherwise the null branch below reports the error.
                handled = true

            } catch (e: NoSuchPaddingException) {
                e.printStackTrace()
            } catch (e: NoSuchAlgorithmException) {
                e.printStackTrace()
            } catch (e: UnrecoverableEntryException) {
                e.printStackTrace()
            } catch (e: CertificateException) {
                e.printStackTrace()
            } catch (e: KeyStoreException) {
                e.printStackTrace()
            } catch (e: IOException) {
                e.printStackTrace()
            } catch (e: InvalidAlgorithmParameterException) {
                e.printStackTrace()
            } catch (e: InvalidKeyException) {
                e.printStackTrace()
            } catch (e: NoSuchProviderException) {
                e.printStackTrace()
            } catch (e: BadPaddingException) {
                e.printStackTrace()
            } catch (e: IllegalBlockSizeException) {
                e.printStackTrace()
            }
            if (!handled) saveUserIdAndName(null)
        } else {
            loadingStatus(false)
            Toast.makeText(
                context,
                getString(R.string.error_loading_user_data),
                Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * Impersonate mode goes to ImpersonateClientActivity; otherwise HomeActivity only on a later
     * run with notifications enabled, and the notification prompt on a first run or with
     * notifications off. The login activity finishes in every case.
     */
    private fun navigateToHomeActivity() {
        if (preferenceUtil.getBoolean(PreferenceUtil.DefaultKeys.IS_IMPERSONATE_MODE,false)) {
            startActivity(Intent(context, ImpersonateClientActivity::class.java))
        }
        else if(!isFirstRun() && NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()){
            startActivity(Intent(context, HomeActivity::class.java))
        }
        else{
            startNotificationPromptScreen()
        }
            requireActivity().finish()

    }

    /**
     * Marks login visible and a first login, sets impersonate mode from the role (Client off,
     * SuperUser on), then navigates.
     */
    private fun saveUserData(userRole: String) {
        preferenceUtil.editValue(PreferenceUtil.DefaultKeys.LOGIN_IS_VISIBLE, true)
        preferenceUtil.editValue(PreferenceUtil.DefaultKeys.USER_FIRST_LOGIN, true)
        if (userRole == NormalClientRole) {
            preferenceUtil.editValue(PreferenceUtil.DefaultKeys.IS_IMPERSONATE_MODE, false)
        }
        else if (userRole == SuperAdminRole) {
            preferenceUtil.editValue(PreferenceUtil.DefaultKeys.IS_IMPERSONATE_MODE, true)
        }
        navigateToHomeActivity()
    }

    private fun startNotificationPromptScreen() {
        val intent = Intent(activity, NotificationPromptActivity::class.java)
        startActivity(intent)
    }

    /**
     * Casts the host to AuthenticationActivity and delegates to it, as startTermsOrPrivacy and
     * startPrivacyPolicy also do.
     */
    fun showFaqFragment() {
        (requireActivity() as AuthenticationActivity).startFAQ()
    }
    fun openUnauthorizedSupportFragment() {
        UnauthorizedSupportActivity.startMeFromLogin(requireActivity())
    }
    fun startTermsOrPrivacy() {
        (requireActivity() as AuthenticationActivity).startTermsConditions()
    }

    fun startPrivacyPolicy() {
        (requireActivity() as AuthenticationActivity).startPrivacyPolicy()

    }

    /**
     * Sign-in label: the sign_in_as text followed by the stored main user name, or a fixed sample
     * name when test_screen_shots is set.
     */
    val mainUserName: String
        get() {
            return getString(R.string.sign_in_as) + (
                if (!test_screen_shots) preferenceUtil.mainUserName
                else "jane doe"
            )
        }

    private fun isFirstRun(): Boolean {

        // A first run is whenever PREF_APP_OPENED_BEFORE reads false.
        return !preferenceUtil.getBoolean(PreferenceUtil.DefaultKeys.PREF_APP_OPENED_BEFORE)

    }

    companion object {
        /**
         * Role names compared with the decrypted role in saveUserIdAndName; any other role is
         * refused.
         */
        private const val NormalClientRole ="Client"
        private const val SuperAdminRole ="SuperUser"
        private const val EXTRA_FAILED = "failed"

        @JvmStatic
         fun newInstance(isScreenshots: Boolean): LoginFragment {
            val loginFragment = LoginFragment()
            val bundle = Bundle()
            bundle.putBoolean("test_screen_shots", isScreenshots)
            loginFragment.arguments = bundle
            return loginFragment
        }
        /**
         * Request code for the browser authorization activity, matched in onActivityResult.
         */
        const val RC_AUTH = 100

    }

    /**
     * Log tag for the JWT claim logs and decode errors.
     */
    val TAG2 ="jjwt"
}
