package com.quanevan.trumobile.views.home.more.settings

import android.app.ActivityManager
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import javax.inject.Inject

/**
 * Settings screen with only PIN controls. The fingerprint option is always shown disabled here,
 * and there is no biometric flow.
 */
class SettingFragmentForPinCode : PreferenceFragmentCompat(),
    SharedPreferences.OnSharedPreferenceChangeListener,
    Preference.OnPreferenceClickListener {
    private var enablePin: CheckBoxPreference? = null
    private var changePin: Preference? = null
    /**
     * Filled by the app component in onCreatePreferences, which runs inside onCreate. That is
     * before onCreateView, where setupPrefManager dereferences it with !!.
     */
    @Inject
    @JvmField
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
    ):
            View? {
        val view =
            super.onCreateView(inflater, container, savedInstanceState)
        // The preferences were already inflated in onCreatePreferences, so they are switched to
        // the user's file only now. Their checked states are re-synced from preferenceUtil in
        // onResume.
        setupPrefManager()
        return view
    }

    /**
     * Runs on every resume through validateViews, so lookups and listeners are rebound each time.
     * Each key must exist in R.xml.preferences, or the !! throws.
     */
    private fun setupSecuritySection() {
        changePin = findPreference(resources.getString(R.string.change_bin_pref_key))
        // Kotlin assert checks only when JVM assertions are enabled. The !! on the next line is
        // what fails on a missing key.
        assert(changePin != null)
        changePin!!.onPreferenceClickListener = this
        changePin!!.isEnabled = true

        val enableFingerPrint =
            findPreference<CheckBoxPreference>(resources.getString(R.string.enable_fingerprint_pref_key))!!
        // On this screen fingerprint can never be toggled.
        enableFingerPrint.isEnabled = false

        enablePin =
            findPreference(resources.getString(R.string.enable_pin_pref_key))
        assert(enablePin != null)
        enablePin!!.onPreferenceClickListener = this
        enablePin!!.isEnabled = true

    }

    private fun setupToolbar(view: View) {
        val toolbar = view.findViewById<View>(R.id.toolbar) as Toolbar
        val activityManager =
            requireActivity().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Only the top task is requested, and on newer Android versions only this app's own tasks
        // are reported. The back arrow is shown unless that top activity's class name contains
        // ".SettingsActivity".
        val taskList = activityManager.getRunningTasks(1)
        val activityName = taskList[0].topActivity!!.className
        toolbar.setTitle(R.string.settings_screen)
        if (!activityName.contains(".SettingsActivity")) {
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp)
        }
        toolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }
        (requireActivity() as ReplaceableToolbar).toolbar = toolbar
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
        // Injection has to stay ahead of onCreateView, which reads preferenceUtil.
        MySharpApplication.mySharpApplication.appComponent.inject(
            this
        )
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
        // Security rules are refreshed before validateViews reads isPinEnabled. This way the
        // checkbox matches the stored state after returning from FingerPinActivity.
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
        // implement ReplaceableToolbar, or the cast throws.
        super.onDestroyView()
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
        } else if (preference == changePin) {
            FingerPinActivity.startMeToChangePin(context, LanguageUtils.getCurrentLanguage(context))
        }
        // Returning true marks the click as handled, so the preference runs no further default
        // action.
        return true
    }

    private fun validateViews() {
        setupSecuritySection()

        enablePin!!.isChecked = preferenceUtil!!.isPinEnabled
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
