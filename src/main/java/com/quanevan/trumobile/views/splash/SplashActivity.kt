/*
 * Runs the launch screen: it applies the saved language and colours, asks SplashViewModel for the
 * plugin list, stores each plugin's on/off flag, and only then decides where to go. Both the
 * plugin success path and the failure path end in openNextScreen. If the stored AppAuth state is
 * authorized, a token refresh runs and its callback picks the PIN or lock screen, the fingerprint
 * prompt, or the home flow. Otherwise sign-in opens. Every biometric failure callback ends the
 * session on sign-in through openLogin(true), and each routing path finishes this activity so Back
 * does not return to the splash.
 */
package com.quanevan.trumobile.views.splash

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.preference.PreferenceManager
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.ProgressBar
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProviders

import com.quanevan.truKMM.model.plugins.PluginModel
import com.quanevan.truKMM.network.ApiConfig
import com.quanevan.trumobile.MySharpApplication
import com.quanevan.trumobile.R
import com.quanevan.trumobile.apis.TokenAuthenticator
import com.quanevan.trumobile.databinding.ActivitySplashBinding
import com.quanevan.trumobile.utils.ImageViewCustom
import com.quanevan.trumobile.utils.LanguageUtils
import com.quanevan.trumobile.utils.PreferenceUtil
import com.quanevan.trumobile.utils.Utils
import com.quanevan.trumobile.views.authentication.AuthenticationActivity
import com.quanevan.trumobile.views.authentication.LockActivity
import com.quanevan.trumobile.views.authentication.finger_pin_authentication.FingerPinActivity
import com.quanevan.trumobile.views.authentication.login.AuthStateManager
import com.quanevan.trumobile.views.authentication.login.Configuration
import com.quanevan.trumobile.views.bases.BaseBindingViewModelActivity
import com.quanevan.trumobile.views.home.HomeActivity
import com.quanevan.trumobile.views.impersonateClient.ImpersonateClientActivity
import com.quanevan.trumobile.views.prompts.NotificationPromptActivity
import com.quanevan.trumobile.views.splash.refreshtoken.RefreshTokenCallBack
import com.quanevan.trumobile.views.splash.refreshtoken.RefreshTokenService
import com.trumobile.biometric.BiometricCallback
import com.trumobile.biometric.BiometricManager
import com.trumobile.lollipin.lib.lockout.PrefUtil
import com.uxcam.UXCam

import javax.inject.Inject

import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationServiceConfiguration

class SplashActivity : BaseBindingViewModelActivity<SplashViewModel, ActivitySplashBinding>(),
    BiometricCallback, RefreshTokenCallBack {

    /**
     * Request code that onActivityResult treats as a logout result; results with any other code
     * are treated as a normal return and re-run routing.
     */
    private val LOGOUT_STATUS_CODE = 15
    /**
     * Read once in onCreate from the stored lock flag. With PIN enabled, onRefreshTokenSuccess
     * uses it to choose between resuming the lockout timer and the normal PIN login.
     */
    private var isLock = false
    /**
     * Injected at the start of onCreate, so nothing that runs before that call may touch it.
     */
    @Inject
    lateinit var prefUtils: PreferenceUtil
    private lateinit var prefs: SharedPreferences
    /**
     * Registered in onCreate, because registerForActivityResult must be called before the activity
     * is started. An OK result clears the session and goes to login.
     */
    lateinit var logoutActivityResultLauncher : ActivityResultLauncher<Intent>
    /**
     * Set by checkAutherization, while mStateManager is set separately by clearActiveSession.
     */
    private lateinit var mAuthStateManager: AuthStateManager
    lateinit var mStateManager: AuthStateManager
    /**
     * Shown while the token refresh is in flight and hidden again by both refresh callbacks.
     */
    lateinit var progressBar: ProgressBar
    companion object {
        private const val TAG = "Refresh Token"
        private const val IS_My_PIN_CODE_LOCK = "is_my_pinCode_lockout"
        /**
         * FLAG_ACTIVITY_CLEAR_TOP means that if a SplashActivity is already in the task, the
         * activities above it are removed instead of a second splash being stacked.
         */
        fun startMe(mContext: Context) {
            mContext.startActivity(Intent(mContext, SplashActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            })
        }

    }

    /**
     * Stays null until openFingerprintDialog builds it. onAuthenticationCancelled dereferences it
     * with !!, so that callback assumes the prompt was built here.
     */
    var mBiometricManager: BiometricManager? = null
    private lateinit var mConfiguration: Configuration

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before injection, which is why updateStatusBarColor reads colours straight from
        // appComponent instead of prefUtils.
        updateStatusBarColor()
        MySharpApplication.getMySharpApplication().appComponent.inject(this)
        intent.extras?.let {
            for (key in it.keySet()) {
                val value = it[key]
                Log.d(TAG, "Extras received at onCreate:  Key: $key Value: $value")
            }
            // A non-empty google.message_id extra, the Firebase Cloud Messaging message key, marks
            // this launch as coming from a push notification. A null or empty id leaves the stored
            // notification flag unchanged.
            val messageId = it.getString("google.message_id")
            Log.i("google.message_id", "google.message_id $messageId")
            if (messageId != null && messageId.isNotEmpty())
                prefUtils.setIsNotification(true)
        }
        // The language is applied before any view text loads, and copied to ApiConfig so network
        // calls use the same language.
        val selectedLang = prefUtils.getDefaultLanguage()
        LanguageUtils.updateResources(this, selectedLang, false)
        ApiConfig.LANGUAGE = selectedLang
        prefs = PreferenceManager.getDefaultSharedPreferences(this)
        isLock = prefUtils.isLocked

        if (("original" == "branded") || "original" == "productionVer"
        ) {
            UXCam.startWithKey(getString(R.string.ux_cam_key))
        }

        val layout = findViewById<View>(R.id.layout)
        // Color.parseColor throws IllegalArgumentException if the stored colour string is
        // malformed.
        layout.setBackgroundColor(Color.parseColor(prefUtils.getPrimaryColor()))

        val imgSplashLogo = findViewById<ImageViewCustom>(R.id.splash_logo)
        imgSplashLogo.setImageInImageView(imgSplashLogo)
        progressBar = findViewById(R.id.progressBar)
        // ViewModelProvider.get returns the instance already held for this activity and class, so
        // this yields the same SplashViewModel as setupViewModel.
        val viewModel = ViewModelProviders.of(this, SplashViewModelFactory())
            .get(SplashViewModel::class.java)
        // Navigation waits for this request: the plugin LiveData leads to setPluginStatus, and the
        // failure LiveData leads to failedGetPlugins, and both end in openNextScreen.
        viewModel.getPluginListData()
        val pluginList = viewModel.getPluginList()
        pluginList.observe(this) {
            setPluginStatus(it)
        }
        viewModel.getIsFaildLiveData().observe(this) { it ->
            if (it) failedGetPlugins()
        }

        logoutActivityResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->

            if (result.resultCode == Activity.RESULT_OK) {
                Utils.clearActiveSession(this)
                Utils.navigateToLogin(this)
            }
        }

    }

    /**
     * Maps each known plugin key to a stored boolean, where isEnabled == 1 gives true and any
     * other value gives false. Example: {pluginKey "multi_language", isEnabled 0} stores
     * IS_MULTILANG_ENABLED = false. Unknown keys are ignored, and keys missing from the list keep
     * their previous stored value. An empty list changes nothing but still navigates.
     */
    private fun setPluginStatus(pluginList: List<PluginModel>) {
        pluginList.forEach {
            when (it.pluginKey) {
                "loyaltyprogram" -> {
                    prefUtils.editValue(
                        PreferenceUtil.DefaultKeys.IS_LOYALTY_ENABLE,
                        it.isEnabled == 1
                    )
                }
                "intactclientcenter" -> {
                    prefUtils.editValue(
                        PreferenceUtil.DefaultKeys.IS_INTACT_CENTER,
                        it.isEnabled == 1
                    )
                }
                "multi_language" -> {
                    prefUtils.editValue(
                        PreferenceUtil.DefaultKeys.IS_MULTILANG_ENABLED,
                        it.isEnabled == 1
                    )
                }
            }
        }
        openNextScreen()
    }

    /**
     * On a failed plugin fetch, all three features are switched off so that stale flags from an
     * earlier launch are not used.
     */
    private fun failedGetPlugins()= with(prefUtils){
        prefUtils.editValue(PreferenceUtil.DefaultKeys.IS_LOYALTY_ENABLE, false)
        prefUtils.editValue(PreferenceUtil.DefaultKeys.IS_INTACT_CENTER, false)
        prefUtils.editValue(PreferenceUtil.DefaultKeys.IS_MULTILANG_ENABLED, false)
        openNextScreen()
       }

    /**
     * Authorized users must first pass a token refresh, whose result arrives in
     * onRefreshTokenSuccess or onRefreshTokenFailed. Everyone else gets a plain sign-in without
     * ending a session.
     */
    private fun openNextScreen(){
        if (checkAutherization()) {
            startRefreshTokenService(this)
        } else {
            openLogin()
        }
    }

    private fun openFingerprintDialog() {
        // Below API 23 no prompt is shown and no biometric callback follows, so sign-in opens as
        // after a failed fingerprint.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M){
            openLogin(true)
            return
        }
        // Skips building the prompt if the activity was already destroyed before this point was
        // reached.
        if (!isDestroyed){
            mBiometricManager = BiometricManager.BiometricBuilder(this)
            .setTitle(getString(R.string.confirm_fingerprint_title))
            .setSubtitle(getString(R.string.fingerprint_description))
            .setDescription(getString(R.string.fingerprint_description))
            .setNegativeButtonText(getString(R.string.cancel))
            .build()
            // The outcome arrives asynchronously through the BiometricCallback overrides below.
            mBiometricManager?.authenticate(this)
        }
    }

    /**
     * With requestCode 15 the session is cleared. With any other code, for example 1,
     * PREF_APP_OPENED_BEFORE becomes true, which makes isFirstRun false from then on, and routing
     * runs again.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == LOGOUT_STATUS_CODE) {
            clearActiveSession()
        } else {
            prefUtils.editValue(PreferenceUtil.DefaultKeys.PREF_APP_OPENED_BEFORE, true)
            openNextScreen()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * After a failed, cancelled or unusable fingerprint (endSession), the session ends on sign-in first.
     */
    private fun openLogin(endSession: Boolean = false) {
        // finish() removes the splash, so Back from sign-in leaves the app instead of re-running
        // routing.
        if (endSession) AuthenticationActivity.startMeSignedOut(this) else AuthenticationActivity.startMe(this)
        finish()
    }

    /**
     * The translucent flag must be cleared and the system-bar-background flag added, or setting
     * statusBarColor has no visible effect.
     */
    private fun updateStatusBarColor() {
        // clear FLAG_TRANSLUCENT_STATUS flag:
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

        // add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

        // finally change the color
        window.statusBarColor = Color.parseColor(
            MySharpApplication.getMySharpApplication().appComponent.provideDefaultPreferenceUtil()
                .getSecondaryColor()
        )
    }

    /**
     * Each biometric setup or availability failure below shows its own message, then ends the
     * session on sign-in in the same way as a rejected fingerprint.
     */
    override fun onSdkVersionNotSupported() {
        Toast.makeText(
            this, getString(R.string.biometric_error_sdk_not_supported),
            Toast.LENGTH_LONG
        ).show()
        openLogin(true)
    }

    override fun onBiometricAuthenticationNotSupported() {
        Toast.makeText(
            this, getString(R.string.biometric_error_hardware_not_supported),
            Toast.LENGTH_LONG
        ).show()
        openLogin(true)
    }

    override fun onBiometricAuthenticationNotAvailable() {
        Toast.makeText(
            this, getString(R.string.biometric_error_fingerprint_not_available),
            Toast.LENGTH_LONG
        ).show()
        openLogin(true)
    }

    override fun onBiometricAuthenticationPermissionNotGranted() {
        Toast.makeText(
            this, getString(R.string.biometric_error_permission_not_granted),
            Toast.LENGTH_LONG
        ).show()
        openLogin(true)
    }

    override fun onBiometricAuthenticationInternalError(error: String) {
        Toast.makeText(this, error, Toast.LENGTH_LONG).show()
        openLogin(true)
    }

    override fun onAuthenticationFailed() {
        Toast.makeText(this, getString(R.string.failed_recognize_finger_print), Toast.LENGTH_LONG)
            .show()
        openLogin(true)
    }

    override fun onAuthenticationCancelled() {
        Toast.makeText(this, getString(R.string.biometric_cancelled), Toast.LENGTH_LONG).show()
        // The system prompt is dismissed explicitly before leaving the screen.
        mBiometricManager!!.cancelAuthentication()
        openLogin(true)
    }

    /**
     * Only reads the persisted AppAuth state. Whether the tokens still work is settled by the
     * refresh that follows a true result.
     */
    private fun checkAutherization(): Boolean {
        mAuthStateManager = AuthStateManager.getInstance(this)
        mConfiguration = Configuration.getInstance(this)
        val currentState = mAuthStateManager.current

        if (currentState.isAuthorized) {
            Log.i(
                "authentication",
                "User is already authenticated, proceeding to token activity"
            )
            return true
        }
        return false
    }

    private fun startRefreshTokenService(context: Context) {
        progressBar.visibility = View.VISIBLE
        // This activity is passed as the RefreshTokenCallBack, so the result comes back to the two
        // refresh methods below.
        RefreshTokenService(this, prefUtils).initRefreshAccessToken(context)
    }

    /**
     * PIN enabled goes to LockActivity when locked, otherwise to FingerPinActivity, and the splash
     * finishes here. PIN disabled with fingerprint enabled opens the prompt, which finishes later
     * through its callbacks. Neither enabled goes straight to onAuthenticationSuccessful.
     */
    override fun onRefreshTokenSuccess(userToken: String) {
        progressBar.visibility = View.GONE
        Log.e("getSecondsRemaining", PrefUtil.getSecondsRemaining(this).toString())
        if (prefUtils.isPinEnabled) {
            if (isLock) {
                LockActivity.startMeToContinueTimer(this, true)
            } else {
                FingerPinActivity.startMeToLogin(
                    this,
                    LanguageUtils.getCurrentLanguage(this)
                )
            }
            finish()
        } else {
            if (prefUtils.isFingerEnabled)
                openFingerprintDialog()
            else
                onAuthenticationSuccessful()
        }
        Log.e(TAG, "access token success")
    }

    /**
     * A failed refresh drops the stored session before showing login, so the next launch does not
     * retry with the same tokens.
     */
    override fun onRefreshTokenFailed() {
        progressBar.visibility = View.GONE
        Utils.clearActiveSession(this)
        Utils.navigateToLogin(this)
        Log.e(TAG, "access token expired")
    }

    /**
     * In impersonate mode, a stored client id of 0 means no client has been picked yet, so the
     * picker opens instead of home. Outside impersonate mode, a first run goes through the
     * notification prompt before home.
     */
    override fun onAuthenticationSuccessful() {
        if (prefUtils.getBoolean(PreferenceUtil.DefaultKeys.IS_IMPERSONATE_MODE,false)
            ){
            if (prefUtils.getInt(PreferenceUtil.DefaultKeys.IMPERSONATED_CLIENT_ID)==0) {
                startActivity(Intent(this, ImpersonateClientActivity::class.java))
            }
            else{
                HomeActivity.startMe(this)
            }
        }else{
            if (isFirstRun()) {
                startActivity(Intent(this, NotificationPromptActivity::class.java))
            } else {
                HomeActivity.startMe(this)
            }
        }

        finish()
    }

    /**
     * Stays true until onActivityResult stores PREF_APP_OPENED_BEFORE as true.
     */
    private fun isFirstRun(): Boolean =
        !prefUtils.getBoolean(PreferenceUtil.DefaultKeys.PREF_APP_OPENED_BEFORE)

    /**
     * Help messages are only shown; the prompt stays open and no navigation happens.
     */
    override fun onAuthenticationHelp(helpCode: Int, helpString: CharSequence) {
        Toast.makeText(applicationContext, helpString, Toast.LENGTH_LONG).show()
    }

    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        Toast.makeText(this, errString, Toast.LENGTH_LONG).show()
        openLogin(true)
    }

    /**
     * Builds a fresh AuthState on the same service configuration. Only the last registration
     * response is carried over, so the tokens are dropped while the client registration is kept.
     * The configuration must be non-null or the !! throws.
     */
    private fun clearActiveSession() {
        prefUtils.clearCurrentUser()
        mStateManager = AuthStateManager.getInstance(this@SplashActivity)
        val currentState = mStateManager.current
        val config: AuthorizationServiceConfiguration? = currentState.authorizationServiceConfiguration
        val clearedState = AuthState(config!!)
        if (currentState.lastRegistrationResponse != null) {
            clearedState.update(currentState.lastRegistrationResponse)
        }
        mStateManager.replace(clearedState)
        // Resets the authenticator's logout flag so the next session does not start out marked for
        // logout.
        TokenAuthenticator.LOGOUT = false
        val loginIntent = Intent(this, AuthenticationActivity::class.java)
        loginIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(loginIntent)
        finish()
    }

    /**
     * Uses the same factory as onCreate, so both calls resolve to the single view model held for
     * this activity.
     */
    override fun setupViewModel(): SplashViewModel =
        ViewModelProviders.of(this, SplashViewModelFactory())
            .get(SplashViewModel::class.java)

    override fun getActivityLayoutResource(): Int = R.layout.activity_splash

    override fun getFragmentPlaceHolder(): Int = 0

}
