package com.quanevan.trumobile.views.home.more.settings

import android.app.ActivityManager
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.preference.CheckBoxPreference
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import com.quanevan.trumobile.MySharpApplication
import com.quanevan.trumobile.R
import com.quanevan.trumobile.utils.LanguageUtils
import com.quanevan.trumobile.utils.PreferenceUtil
import com.quanevan.trumobile.views.authentication.finger_pin_authentication.FingerPinActivity
import com.quanevan.trumobile.views.bases.ReplaceableToolbar
import com.quanevan.trumobile.views.home.HomeActivity
import com.trumobile.biometric.BiometricCallback
import com.trumobile.biometric.BiometricManager
import com.trumobile.biometric.BiometricUtils

/**
 * Settings screen with PIN and fingerprint controls. Fingerprint can be toggled only on API 23+,
 * only when canChangeSecurityRules allows it, and only if the biometric prompt is available. A
 * toggle runs a biometric check whose result arrives through the BiometricCallback methods below.
 */
class SettingsFragment : PreferenceFragmentCompat(),
    SharedPreferences.OnSharedPreferenceChangeListener,
    Preference.OnPreferenceClickListener, BiometricCallback {
    private var enableFingerPrint: CheckBoxPreference? = null
    private var enablePin: CheckBoxPreference? = null
    private var changePin: Preference? = null
    private var mBiometricManager: BiometricManager? = null
    var preferenceUtil: PreferenceUtil? = null

    /**
     * Called to do initial creation of a fragment.  This is called after
     * [.onAttach] and before
     * [.onCreateView].
     *
     *
     * Note that this can be called while the fragment's activity is
     * still in the process of being created.  As such, you can not rely
     * on things like the activity's content view hierarchy being initialized
     * at this point.  If you want to do work once the activity itself is
     * created, add a [androidx.lifecycle.LifecycleObserver] on the activity's
     * Lifecycle, removing it when it receives the [ON_CREATE][androidx.lifecycle.Lifecycle.Event.ON_CREATE] event.
     *
     *
     * Any restored child fragments will be created before the base
     * `Fragment.onCreate` method returns.
     *
     * @param savedInstanceState If the fragment is being re-created from
     * a previous saved state, this is the state.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fetched after super.onCreate, which has already run onCreatePreferences; that hook does
        // not use preferenceUtil. It must be set before onCreateView, where setupPrefManager
        // dereferences it.
        preferenceUtil = MySharpApplication.mySharpApplication.appComponent.provideDefaultPreferenceUtil()
    }

    /**
     * Called to have the fragment instantiate its user interface view.
     * This is optional, and non-graphical fragments can return null (which
     * is the default implementation).  This will be called between
     * [.onCreate] and [.onViewCreated].
     *
     *
     * If you return a View from here, you will later be called in
     * [.onDestroyView] when the view is being released.
     *
     * @param inflater The LayoutInflater object that can be used to inflate
     * any views in the fragment,
     * @param container If non-null, this is the parent view that the fragment's
     * UI should be attached to.  The fragment should not add the view itself,
     * but this can be used to generate the LayoutParams of the view.
     * @param savedInstanceState If non-null, this fragment is being re-constructed
     * from a previous saved state as given here.
     * @return Return the View for the fragment's UI, or null.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Points the preference manager at the user's own file after the XML was inflated. Checked
        // states are therefore re-synced from preferenceUtil in onResume.
        setupPrefManager()
        return view
    }

    /**
     * Runs on every resume and after each biometric result through validateViews. It rebinds
     * listeners and resets enabled states each time.
     */
    private fun setupSecuritySection() {
        changePin = findPreference(resources.getString(R.string.change_bin_pref_key))
        assert(changePin != null)
        changePin!!.onPreferenceClickListener = this
        changePin!!.isEnabled = true

        enableFingerPrint =
            findPreference(resources.getString(R.string.enable_fingerprint_pref_key))
        // Kotlin assert checks only when JVM assertions are enabled. The !! below is what throws
        // if a key is missing from R.xml.preferences.
        assert(enableFingerPrint != null)
        enableFingerPrint!!.onPreferenceClickListener = this
        // Disabled on every pass. setupFingerPrintOption re-enables it only when every condition
        // holds.
        enableFingerPrint!!.isEnabled = false
        enablePin =
            findPreference(resources.getString(R.string.enable_pin_pref_key))
        assert(enablePin != null)
        enablePin!!.onPreferenceClickListener = this
        enablePin!!.isEnabled = true
        // M is API 23, the first level with platform fingerprint support.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (canChangeSecurityRules()) {
                setupFingerPrintOption()
            }
        }
    }

    /**
     * When a main user exists, only that main user may change security rules. With no main user,
     * anyone may.
     */
    private fun canChangeSecurityRules(): Boolean {
        return if (preferenceUtil!!.mainUserExist()) {
            preferenceUtil!!.mainUserExist() && preferenceUtil!!.isMainUser
        } else {
            true
        }
    }

    private fun setupToolbar(view: View) {
        val toolbar = view.findViewById<View>(R.id.toolbar) as Toolbar
        val activityManager =
            requireActivity().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Only the top task is requested. The list must not be empty, or the index throws.
        val taskList = activityManager.getRunningTasks(1)
        val activityName = taskList[0].topActivity!!.className
        toolbar.setTitle(R.string.settings_screen)
        val arguments = arguments
        // The host must be a HomeActivity. Any other non-null host makes this cast throw, and a
        // null host makes the !! below throw.
        val activity = activity as HomeActivity?
        if (arguments != null) {
            // first launch, so we don't show menu
            if (arguments.getBoolean("isFirstLaunch")) {
                activity!!.manageBottomNavVisibility(false)
                val app = requireActivity() as AppCompatActivity
                val actionBar = app.supportActionBar
                if (actionBar != null) {
                    actionBar.setDisplayHomeAsUpEnabled(false)
                }
            }
        } else {
            // No arguments means normal entry, so bottom navigation and the back arrow are shown.
            // Arguments without isFirstLaunch set to true (getBoolean defaults to false) change
            // neither.
            activity!!.manageBottomNavVisibility(true)
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp)
        }
        toolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }
        (requireActivity() as ReplaceableToolbar).toolbar = toolbar
    }

    private fun setupFingerPrintOption() {
        // Enable the fingerprint option only when the biometric prompt is available.
        if (BiometricUtils.isBiometricPromptEnabled()) enableFingerPrint!!.isEnabled = true
    }

    /**
     * Called immediately after [.onCreateView]
     * has returned, but before any saved state has been restored in to the view.
     * This gives subclasses a chance to initialize themselves once
     * they know their view hierarchy has been completely created.  The fragment's
     * view hierarchy is not however attached to its parent at this point.
     *
     * @param view The View returned by [.onCreateView].
     * @param savedInstanceState If non-null, this fragment is being re-constructed
     * from a previous saved state as given here.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(view)
    }

    /**
     * Called during [.onCreate] to supply the preferences for this fragment.
     * Subclasses are expected to call [.setPreferenceScreen] either
     * directly or via helper methods such as [.addPreferencesFromResource].
     *
     * @param savedInstanceState If the fragment is being re-created from
     * a previous saved state, this is the state.
     * @param rootKey If non-null, this preference fragment should be rooted at the
     * [androidx.preference.PreferenceScreen] with this key.
     */
    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        addPreferencesFromResource(R.xml.preferences)
    }

    private fun setupPrefManager() {
        val prefManager = preferenceManager
        prefManager.sharedPreferencesName = preferenceUtil!!.userPreferenceFileName
        prefManager.sharedPreferences!!.registerOnSharedPreferenceChangeListener(this)
    }

    /**
     * Change preference values according to user sharedPref
     */
    override fun onResume() {
        super.onResume()
        Log.d("OnResume", "Settings fragment resumed")
        // Security rules are refreshed before validateViews reads the PIN and fingerprint flags.
        // This way the checkboxes match the stored state after returning from FingerPinActivity.
        preferenceUtil!!.onUserSecurityRulesChanged()
        validateViews()
    }

    /**
     * Called when the fragment is no longer resumed.  This is generally
     * tied to [Activity.onPause][Activity.onPause] of the containing
     * Activity's lifecycle.
     */
    override fun onPause() {
        super.onPause()
        preferenceManager.sharedPreferences!!.unregisterOnSharedPreferenceChangeListener(this)
    }


    /**
     * Called when the view previously created by [.onCreateView] has
     * been detached from the fragment.  The next time the fragment needs
     * to be displayed, a new view will be created.  This is called
     * after [.onStop] and before [.onDestroy].  It is called
     * *regardless* of whether [.onCreateView] returned a
     * non-null view.  Internally it is called after the view's state has
     * been saved but before it has been removed from its parent.
     */
    override fun onDestroyView() {
        (requireActivity() as ReplaceableToolbar).toolbar.visibility = View.GONE
        // The host toolbar is hidden first, while the host is still attached. The host must
        // implement ReplaceableToolbar.
        super.onDestroyView()
    }

    private fun startFingerprintDialog(fingerEnabled: Boolean) {
        // change finger print flag in user settings.
        // The checkbox click has already stored its new state under the same key, so this puts
        // the previous state back; only onAuthenticationSuccessful flips it to the new one.
        preferenceUtil!!.setFingerPrintEnabled(!fingerEnabled)
        // Rebuilt on every click and kept in a field so that onAuthenticationCancelled can cancel
        // the same manager.
        mBiometricManager = BiometricManager.BiometricBuilder(context)
            .setTitle(getString(R.string.confirm_fingerprint_title))
            .setSubtitle(getString(R.string.fingerprint_description))
            .setDescription(getString(R.string.fingerprint_description))
            .setNegativeButtonText(getString(R.string.cancel))
            .build()

        //start authentication
        mBiometricManager?.authenticate(this)
    }

    override fun onPreferenceClick(preference: Preference): Boolean {
        if (preference == enablePin) {
            if (!preferenceUtil!!.isPinEnabled) {
                FingerPinActivity.startMeToDisablePin(
                    context,
                    LanguageUtils.getCurrentLanguage(context)
                )
            } else {
                FingerPinActivity.startMeToEnablePin(
                    context,
                    LanguageUtils.getCurrentLanguage(context)
                )
            }
        } else if (preference == enableFingerPrint) {
            startFingerprintDialog(preferenceUtil!!.isFingerEnabled)
        } else if (preference == changePin) {
            FingerPinActivity.startMeToChangePin(context, LanguageUtils.getCurrentLanguage(context))
        }
        // Returning true marks the click as handled, so no further default action runs.
        return true
    }

    private fun validateViews() {
        setupSecuritySection()
        // Checked states come from preferenceUtil, not from the click itself. Each validateViews
        // overwrites whatever state the checkbox was switched to.
        enableFingerPrint!!.isChecked = preferenceUtil!!.isFingerEnabled
        enablePin!!.isChecked = preferenceUtil!!.isPinEnabled
    }

    /**
     * Called when someone try to start biometricPrompt on a phone with OS < 6.0.
     */
    override fun onSdkVersionNotSupported() {
        Toast.makeText(context, getString(R.string.biometric_error_sdk_not_supported), Toast.LENGTH_LONG).show()
    }

    /**
     * Called when someone try to start biometricPrompt on a phone without hardware for it.
     */
    override fun onBiometricAuthenticationNotSupported() {
        Toast.makeText(
            context,
            getString(R.string.biometric_error_hardware_not_supported),
            Toast.LENGTH_LONG
        ).show()
    }

    /**
     * Called when BiometricPrompt is not available for some reason.
     */
    override fun onBiometricAuthenticationNotAvailable() {
        Toast.makeText(
            context,
            getString(R.string.biometric_error_fingerprint_not_available),
            Toast.LENGTH_LONG
        ).show()
    }

    /**
     * Called if permission [android.Manifest.permission.USE_FINGERPRINT]
     * is not granted by the user.
     */
    override fun onBiometricAuthenticationPermissionNotGranted() {
        Toast.makeText(
            context,
            getString(R.string.biometric_error_permission_not_granted),
            Toast.LENGTH_LONG
        ).show()
    }

    /**
     * Called if an unrecoverable error has been encountered and the operation is complete.
     *
     * @param error The error message to show.
     */
    override fun onBiometricAuthenticationInternalError(error: String) {
        Toast.makeText(context, error, Toast.LENGTH_LONG).show()
    }

    /**
     * Called let we know that the authentication failed because the use cannot be authenticated.
     */
    override fun onAuthenticationFailed() {
        // Re-syncs the checkboxes with the stored flags, so the box no longer shows the state the
        // click switched it to.
        validateViews()
        return
    }

    /**
     * Called if the user cancelled the operation.
     */
    override fun onAuthenticationCancelled() {
        validateViews()
        // Non-null here because startFingerprintDialog assigns it before calling authenticate.
        mBiometricManager!!.cancelAuthentication()
    }

    /**
     * authentication success handler. We want to change here fingerprint preference value to enabled/disabled.
     */
    override fun onAuthenticationSuccessful() {
        Toast.makeText(context, getString(R.string.recognized_successfully), Toast.LENGTH_LONG)
            .show()
        preferenceUtil!!.setFingerPrintEnabled(!preferenceUtil!!.isFingerEnabled)
        // Rules are refreshed after the flag changes so that validateViews shows the new value.
        preferenceUtil!!.onUserSecurityRulesChanged()
        validateViews()
    }

    /**
     * Called when a recoverable error has been encountered during authentication.
     */
    override fun onAuthenticationHelp(helpCode: Int, helpString: CharSequence) {
        Toast.makeText(context, helpString, Toast.LENGTH_LONG).show()
    }

    /**
     * Called when a non-recoverable error has been encountered during authentication.
     */
    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        Toast.makeText(context, errString, Toast.LENGTH_LONG).show()
    }

    /**
     * Called when a shared preference is changed, added, or removed. This
     * may be called even if a preference is set to its existing value.
     *
     *
     * This callback will be run on your main thread.
     *
     * @param sharedPreferences The [SharedPreferences] that received
     * the change.
     * @param key The key of the preference that was changed, added, or
     * removed.
     */
    override fun onSharedPreferenceChanged(
        sharedPreferences: SharedPreferences,
        key: String
    ) {
    }
}
