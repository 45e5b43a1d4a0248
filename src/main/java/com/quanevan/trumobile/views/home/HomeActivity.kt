/*
 * Runs the home screen. A bottom navigation bar swaps five tab fragments into one container, while
 * the activity loads banners and unread alert counts through HomeViewModel, registers the push
 * token and checks Play for immediate in-app updates. onCreate must inject first, because
 * preferenceUtil is read by almost every later step. The unread count flows from the view model
 * into preferences, and a preference listener, registered from onResume to onPause, feeds changes
 * back into the badge on the More tab. Activity results only set flags, and onResume acts on them,
 * for example by opening the settings screen.
 */
package com.quanevan.trumobile.views.home

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProviders
import com.getkeepsafe.taptargetview.TapTarget
import com.getkeepsafe.taptargetview.TapTargetSequence
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.quanevan.truKMM.model.LanguageRequestModel
import com.quanevan.truKMM.model.banner.Banner
import com.quanevan.truKMM.model.push_token.PushTokenRequestModel
import com.quanevan.trumobile.MySharpApplication
import com.quanevan.trumobile.R
import com.quanevan.trumobile.databinding.ActivityHomeBinding
import com.quanevan.trumobile.utils.CryptionUtilities.Cryptography
import com.quanevan.trumobile.utils.PreferenceUtil
import com.quanevan.trumobile.utils.PreferenceUtil.DefaultKeys
import com.quanevan.trumobile.views.authentication.register.RegisterVerifiedActivity
import com.quanevan.trumobile.views.bases.BaseBindingViewModelActivity
import com.quanevan.trumobile.views.bases.ReplaceableToolbar
import com.quanevan.trumobile.views.home.changes.ChangesTabsFragment
import com.quanevan.trumobile.views.home.claims.ClaimsTabsFragment
import com.quanevan.trumobile.views.home.more.MoreFragment
import com.quanevan.trumobile.views.home.more.settings.SettingsFragment
import com.quanevan.trumobile.views.home.mybrooker.MyBrokerFragment
import com.quanevan.trumobile.views.home.myinsurance.MyInsuranceFragment
import com.quanevan.trumobile.views.prompts.SetupFingerprintPromptActivity
import me.leolin.shortcutbadger.ShortcutBadger
import java.io.IOException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.UnrecoverableEntryException
import java.security.cert.CertificateException
import java.util.Locale
import java.util.UUID
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.inject.Inject

class HomeActivity : BaseBindingViewModelActivity<HomeViewModel, ActivityHomeBinding>(),
        ReplaceableToolbar, InstallStateUpdatedListener {

    @Inject
    lateinit var preferenceUtil: PreferenceUtil

    /**
     * Each tab fragment is created once with the activity and reused on every tab switch, so a
     * fragment keeps its state while other tabs are shown.
     */
    private val myInsuranceFragment = MyInsuranceFragment.newInstance()
    private val changesTabsFragment = ChangesTabsFragment.newInstance()
    private val claimsTabsFragment = ClaimsTabsFragment.newInstance()
    private val myBrokerFragment = MyBrokerFragment.newInstance()
    private val moreFragment = MoreFragment.newInstance()
    /**
     * Becomes false only when startOnBoarding runs. While it stays true, a badge count of exactly
     * 1 is shown rather than cleared (see toggleNotificationBadge).
     */
    private var isFirstTime = true
    private var badgeCount: Int = 0
    /**
     * Inflated lazily by addNotificationBadgeCount and attached to the More tab item. It stays
     * null until then, so every use checks for null or runs after that method.
     */
    private var badge: Button? = null

    private var toolbar: Toolbar? = null

    /**
     * Holds the one listener instance built in onCreate, so the register call in onResume and the
     * unregister call in onPause act on the same object. The getter of preferenceListener builds a
     * new instance on each read.
     */
    private lateinit var listener: PreferenceUtil.OnPreferenceItemChangeListener
    private lateinit var appUpdateManager: AppUpdateManager
    private var installStateListener: InstallStateUpdatedListener? = null
    /**
     * If set, this runs once in onPostResume and is then cleared.
     */
    private var openFingerprintScreenTask: Runnable? = null
    /**
     * Assigned only inside the Firebase token success callback, right before sendDeviceInfo reads
     * it. Any other read before that callback would throw, because the property is lateinit.
     */
    private lateinit var fbToken: String

    /**
     * Set by onActivityResult when the fingerprint prompt returns result code 1, and consumed and
     * reset by the next onResume.
     */
    private var navigateToSettings: Boolean = false

    /**
     * Null until getUnReadNotification resolves it. It stays null if decrypting the stored id
     * throws one of the caught exceptions.
     */
    private var userId:Long? = null

    override fun setupViewModel(): HomeViewModel {
        // Builds the view model from the application's API component, so it survives configuration
        // changes under this activity's ViewModelStore.
        val factory = HomeViewModelFactory((MySharpApplication.getMySharpApplication().apiComponent))

        return ViewModelProviders.of(this, factory).get(HomeViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before checkLanguage and every later step, because they all read the injected
        // preferenceUtil.
        MySharpApplication.getMySharpApplication().getAppComponent()!!.inject(this)
        checkLanguage()

        // The token arrives asynchronously, so the device info is sent some time after onCreate
        // has returned, and only when a non-null token is delivered.
        FirebaseMessaging.getInstance().token.addOnSuccessListener { token ->
            token?.let {
                fbToken = token
                sendDeviceInfo()
            }
        }

        // In impersonation mode the stored language is not pushed to the server, so the
        // impersonated account's setting is left as it is.
        if(!preferenceUtil.getBoolean(DefaultKeys.IS_IMPERSONATE_MODE, false)){
            getViewModel().changeUserDefaultLanguage(LanguageRequestModel(preferenceUtil.newLanguage))
            getViewModel().languageSettingsLiveData.observe(this){
                sendNewLanguageSuccess(it)
            }
        }

        // Observes with separate success and failure callbacks: a loaded list is passed on and
        // cached, and a failure clears the cache.
        viewModel.bannerLiveData.observe(this, { bannersLoaded(it) }
        ) { bannersFailedLoading(it) }
        if(intent.getBooleanExtra("from_notification", false))
            preferenceUtil.setIsNotification(true)
        // The count is written to preferences, which also fires the BADGES_NUMBER listener while
        // it is registered, and it is mirrored on the launcher icon through ShortcutBadger.
        viewModel.badgeCounts.observe(this) {
            preferenceUtil.editValue(DefaultKeys.BADGES_NUMBER, it)
            ShortcutBadger.applyCount(MySharpApplication.getMySharpApplication().applicationContext, it)
            badgeCount = it
            addNotificationBadgeCount()

        }

        fetchingBanners()
        getUnReadNotification()

        // Stored once here so that onResume, which runs after onCreate, can register this exact
        // instance.
        listener = preferenceListener

        customizeTabColors()
        // Shows My insurance as the starting tab before the selection listener is attached.
        // Selecting a tab later replaces the fragment in the same container.
        navigateToFragment(myInsuranceFragment, myInsuranceFragment.tag, true)

        navigateToActiveFragment()



        // Onboarding takes priority. The fingerprint prompt is then shown when the sequence
        // finishes or is cancelled, so it appears at most once per launch path.
        if (!preferenceUtil.getBoolean(DefaultKeys.PREF_ONBOARDING_HOME)) {
            startOnBoarding()
        }
        else if (!preferenceUtil.getBoolean(DefaultKeys.PREF_FINGER_PROMPT_DISPLAYED)) {
            showFingerprintPrompt()
        }


        // Created at the end of onCreate. onResume uses it and always runs after this point, so
        // the lateinit field is set by then.
        appUpdateManager = AppUpdateManagerFactory.create(this)
        supportAppUpdate()
        // Shows the reload snackbar when a downloaded update is ready. It is kept in
        // installStateListener so onDestroy can unregister this same object.
        val listener = InstallStateUpdatedListener { state ->
            if (state.installStatus() == InstallStatus.DOWNLOADED) {
                notifyUser();
            }
        }
        appUpdateManager.registerListener(listener)
        installStateListener = listener
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering with the stored reference removes the callback, so it no longer fires into
        // a destroyed activity.
        installStateListener?.let { appUpdateManager.unregisterListener(it) }
    }

    private fun sendNewLanguageSuccess(userLanguage: String) {
        preferenceUtil.setDefaultLanguage(userLanguage)
    }

    /**
     * Besides handing the list to the My insurance fragment, it caches the list as JSON under
     * BANNER_LIST, where other code can read it without a network call.
     */
    private fun bannersLoaded(bannerModels: List<Banner>) {
        myInsuranceFragment.getBannerList(bannerModels)
        val gson = Gson()
        val json = gson.toJson(bannerModels)
        preferenceUtil.editValue(DefaultKeys.BANNER_LIST, json)
        Log.e("banner success", "" + bannerModels.size)
    }

    private fun bannersFailedLoading(hasError: Boolean) {
        // Storing null removes any stale cached list, so readers see no banners rather than
        // outdated ones.
        preferenceUtil.editValue(DefaultKeys.BANNER_LIST, null)
        Log.e("banner failed", "" + hasError)

    }

    fun fetchingBanners() {
       viewModel.requestBanners()
    }

    /**
     * Stores whether policies belong to the Intact company. Other screens read the value through
     * PREF_POLICIES_HAVE_INTACT.
     */
    fun checkCompanyResult(result: Boolean) {
        preferenceUtil.editValue(DefaultKeys.PREF_POLICIES_HAVE_INTACT, result)
        Log.e("Intact", "success")

    }

    /**
     * Returning false from the listener leaves the bottom bar selection unchanged. In lock task
     * mode every tab except My insurance returns false, so the user stays on that tab.
     */
    private fun navigateToActiveFragment() {

        binding.bottomNavigationView.setOnNavigationItemSelectedListener { item ->
            currentTab = item.itemId
            val appInLockTaskMode = isAppInLockTaskMode
            val selected = when (item.itemId) {
                R.id.navigation_my_insurance -> {
                    navigateToFragment(myInsuranceFragment, myInsuranceFragment.tag, true)
                    // Adds another banner observer each time this tab is selected. LiveData then
                    // delivers the latest value to it right away.
                    viewModel.bannerLiveData.observe(this, { bannersLoaded(it) }
                    ) { bannersFailedLoading(it) }
                    true
                }
                R.id.navigation_changes -> if (!appInLockTaskMode) {
                    navigateToFragment(changesTabsFragment, changesTabsFragment.tag, true)
                    true
                } else false
                R.id.navigation_claims -> if (!appInLockTaskMode) {
                    navigateToFragment(claimsTabsFragment, claimsTabsFragment.tag, true)
                    true
                } else false
                R.id.navigation_more ->
                    if (!appInLockTaskMode) {
                        navigateToFragment(moreFragment, moreFragment.tag, true)
                        true
                    } else false
                R.id.navigation_my_broker -> if (!appInLockTaskMode) {
                    navigateToFragment(myBrokerFragment, myBrokerFragment.tag, true)
                    true
                } else false
                else -> false
            }
            // Runs after every selection, so the badge hides while More is current and reappears
            // on other tabs when the count is positive.
            toggleNotificationBadge()
            selected
        }
    }

    private fun checkLanguage() {
        // With multiple languages disabled, the app language is always forced to English. When
        // enabled, the stored language is applied only if the user has not chosen one by hand.
        if (preferenceUtil.getBoolean(DefaultKeys.IS_MULTILANG_ENABLED, false)) {
            if(!preferenceUtil.isChangedManual)
                preferenceUtil.updateUserDefaultLanguage(preferenceUtil.newLanguage,this)
        } else
            preferenceUtil.updateUserDefaultLanguage("en",this);
    }

    // Starts an immediate update when one is available.
    private fun supportAppUpdate() {
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo

        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                try {
                    // The immediate flow covers the app with Play's update screen. Its outcome
                    // returns to onActivityResult under REQUEST_CODE_IMMEDIATE_UPDATE.
                    appUpdateManager.startUpdateFlowForResult(
                        appUpdateInfo,
                        AppUpdateType.IMMEDIATE,
                        this,
                        REQUEST_CODE_IMMEDIATE_UPDATE)

                } catch (e: IntentSender.SendIntentException) {
                    e.printStackTrace();
                }

            }
        }
    }

    /**
     * Called only if this activity itself is registered with the update manager. The lambda
     * registered in onCreate does the same check.
     */
    override fun onStateUpdate(state: InstallState) {
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            notifyUser()
        }
    }

    override fun onResume() {
        super.onResume()

        // When the app was opened from a notification, selecting More fires the tab listener, and
        // the listener is then attached again.
        if (preferenceUtil.getIsNotification()) {
            binding.bottomNavigationView.setSelectedItemId(R.id.navigation_more)
            navigateToActiveFragment()
        } else if (navigateToSettings) {
            // Opens settings with isFirstLaunch set after the fingerprint setup screen returned
            // result code 1. Resetting the flag keeps later resumes from opening settings again.
            val fragment = SettingsFragment()
            val bundle = Bundle()
            bundle.putBoolean("isFirstLaunch", true)
            fragment.arguments = bundle
            navigateToFragment(fragment, fragment.tag, true)
            navigateToSettings = false
        }

        // Registered here and unregistered in onPause, so badge updates are only handled while the
        // activity is in the foreground. addNotificationBadgeCount then catches up on changes made
        // while paused.
        preferenceUtil.registerPreferenceListener(DefaultKeys.BADGES_NUMBER, listener)
        addNotificationBadgeCount()

        // An update started earlier may still be running after the user left the app. Starting the
        // immediate flow again brings its screen back.
        appUpdateManager.appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                // If an in-app update is already running, resume the update.
                try {
                    appUpdateManager.startUpdateFlowForResult(
                        appUpdateInfo,
                        AppUpdateType.IMMEDIATE,
                        this,
                        REQUEST_CODE_IMMEDIATE_UPDATE)
                } catch (e: IntentSender.SendIntentException) {
                    e.printStackTrace()
                }
            }
        }

    }

    private fun notifyUser() {
        // The snackbar stays for 5000 ms. Its Reload action calls completeUpdate, which installs
        // the downloaded update and restarts the app.
        val mySnackbar =  Snackbar.make(findViewById(R.id.home_activity),
                getString(R.string.an_update_has_just_been_downloaded),
                5000);
        mySnackbar.setAction(getString(R.string.reload)
        ) { _ ->
            appUpdateManager.completeUpdate()
        }
        mySnackbar.setActionTextColor(this@HomeActivity.resources.getColor(R.color.md_green_400));
        mySnackbar.show()
    }

    override fun onPostResume() {
        super.onPostResume()

        // Runs the pending task after the activity is fully resumed, then clears it so it runs
        // only once.
        if (openFingerprintScreenTask != null) {
            openFingerprintScreenTask!!.run()
            openFingerprintScreenTask = null
        }
    }

    private fun customizeTabColors() {
        // The first matching state wins: checked items take the stored primary color, and all
        // other items take default_tab_color.
        val states = arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf(-android.R.attr.state_checked))
        val colors = intArrayOf(primaryColor, resources.getColor(R.color.default_tab_color))
        binding.bottomNavigationView.itemTextColor = ColorStateList(states, colors)
        binding.bottomNavigationView.itemIconTintList = ColorStateList(states, colors)
    }

    private fun toggleNotificationBadge() {
        // Example: with badgeCount 1, onboarding already run and the Changes tab selected, the
        // stored count is reset to 0 and read back, and the badge hides. With count 3 it stays
        // visible. On More, or with count 0, it always hides.
        if (badgeCount > 0 && currentTab != R.id.navigation_more) {
            if (badgeCount == 1 && !isFirstTime) {
                preferenceUtil.editValue(DefaultKeys.BADGES_NUMBER, 0)
                badgeCount = preferenceUtil.getInt(DefaultKeys.BADGES_NUMBER)
                hideNotificationBadge()
            } else badge?.visibility = View.VISIBLE
        } else hideNotificationBadge()
    }

    private fun hideNotificationBadge() {
        // The badge may not exist yet, for example when a tab is selected before the first count
        // arrives.
        if (badge == null) return
        badge?.visibility = View.GONE
    }

    private fun showFingerprintPrompt() {
        // Marked as shown before the prompt opens, so the prompt never shows again, even if the
        // user leaves it without a choice.
        preferenceUtil.editValue(DefaultKeys.PREF_FINGER_PROMPT_DISPLAYED, true)
        startActivityForResult(Intent(this, SetupFingerprintPromptActivity::class.java), FINGER_REQUEST_CODE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // Result code 1 from the fingerprint setup screen only sets a flag. onResume, which
            // runs after this callback, then opens settings.
            FINGER_REQUEST_CODE -> if (resultCode == 1) navigateToSettings = true
            // Results of the add-policy verification are handed to the My insurance fragment.
            RegisterVerifiedActivity.REGISTER_VERIFIED_CODE -> myInsuranceFragment.onActivityResult(requestCode, resultCode, data)
            REQUEST_CODE_IMMEDIATE_UPDATE -> if (resultCode != RESULT_OK) {
                Log.e("Update", "Update flow failed! Result code: $resultCode")
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onPause() {
        super.onPause()
        preferenceUtil.unRegisterPreferenceListener(listener)

    }


 /**
  * Returns the id resolved by getUnReadNotification, or one set through setUserId. It is null
  * before either has happened or after a failed decrypt.
  */
 fun getHomeUserId(): Long? {
        return userId
    }

    fun setUserId(userId: Long?) {
        this.userId = userId
    }

    private fun getUnReadNotification() {
        // In impersonation mode the id is the impersonated client's stored int. Otherwise it is
        // the encrypted USER_ID, decrypted through the Android key store and parsed as a Long.
        if (preferenceUtil.getBoolean(DefaultKeys.IS_IMPERSONATE_MODE, false)) {
            userId = preferenceUtil.getInt(DefaultKeys.IMPERSONATED_CLIENT_ID).toLong()
        } else {
            try {
                val cryptography = Cryptography(this)
                val key: String = cryptography.decryptData(preferenceUtil.getString(DefaultKeys.USER_ID))
                userId = key.toLong()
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
        }
        // Called even when userId stayed null, so the view model must handle a null id.
        viewModel.loadAlerts( userId)
    }

    private fun addNotificationBadgeCount() {
        // Inflates the badge only once. The parent check detaches the view if it already has a
        // parent, because addView throws for a view that has one.
        if (badge == null) {
            val moreMenuView = binding.bottomNavigationView.findViewById<BottomNavigationItemView>(R.id.navigation_more)
            val inflater = LayoutInflater.from(this)
            val badgeLayout = inflater.inflate(R.layout.notification_count_badge, binding.bottomNavigationView, false)
            badge = badgeLayout as Button
            badge!!.setOnClickListener { v -> binding.bottomNavigationView.setSelectedItemId(R.id.navigation_more) }
            if (badge!!.parent != null) {
                (badge!!.parent as ViewGroup).removeView(badge)
            }
            moreMenuView.addView(badge)
        }
        toggleNotificationBadge()
        // Counts up to 9 are shown as digits in the default locale. Example: 4 gives "4" and 12
        // gives "+9".
        badge!!.text = if (badgeCount <= 9) String.format(Locale.getDefault(), "%d", badgeCount) else "+" + 9
    }

    /**
     * Refreshes the badge when the stored badge count changes.
     */
    private val preferenceListener: PreferenceUtil.OnPreferenceItemChangeListener
        get() = PreferenceUtil.OnPreferenceItemChangeListener {
            // Rereads the stored count rather than trusting a cached value, because the count may
            // also be written by toggleNotificationBadge or by the observer in onCreate.
            badgeCount = preferenceUtil.getInt(DefaultKeys.BADGES_NUMBER)
            addNotificationBadgeCount()
        }

    private fun sendDeviceInfo() {
        // A random UUID is created once and saved, so every later token upload reuses the same
        // instance id for this installation.
        var instanceId = preferenceUtil.getString(DefaultKeys.INSTANCE_ID, "")
        if (TextUtils.isEmpty(instanceId)) {
            instanceId = UUID.randomUUID().toString()
            preferenceUtil.editValue(DefaultKeys.INSTANCE_ID, instanceId)
        }
        val platform = "android"
        val role = "mobile"
        val apiComponent = MySharpApplication.getMySharpApplication().apiComponent
        val factory = HomeViewModelFactory( apiComponent)
        // Asks for HomeViewModel with this activity as owner, so the provider returns the same
        // instance that onCreate uses.
        val viewModel = ViewModelProviders.of(this, factory).get(HomeViewModel::class.java)
        viewModel.sendDeviceInfo(PushTokenRequestModel(fbToken, platform, platform, instanceId, role ))
    }

    override fun onBackPressed() {
        // In lock task mode back is ignored entirely. Otherwise, on a top-level tab or with an
        // empty back stack, the task moves to the background instead of finishing; deeper screens
        // are popped.
        if (!isAppInLockTaskMode) {
            val currentFragment = supportFragmentManager.findFragmentById(R.id.fragment_container)
            if (supportFragmentManager.backStackEntryCount == 0 || (currentFragment is MyInsuranceFragment
                            || currentFragment is ChangesTabsFragment
                            || currentFragment is ClaimsTabsFragment
                            || currentFragment is MyBrokerFragment
                            || currentFragment is MoreFragment)) moveTaskToBack(true) else supportFragmentManager.popBackStack()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Clearing the bundle after the superclass wrote it means nothing saved is handed back on
        // recreation, so onCreate rebuilds the tab fragments from scratch.
        outState.clear()
    }

    override fun getToolbar(): Toolbar {
        // Throws if no toolbar has been set yet. A fragment must call setToolbar before anything
        // reads it.
        return toolbar!!
    }

    override fun setToolbar(toolbar: Toolbar) {
        this.toolbar = toolbar
        // Sets the toolbar's background to the stored primary color and makes it the action bar,
        // so the up button reaches onOptionsItemSelected.
        toolbar.setBackgroundColor(primaryColor)
        setSupportActionBar(toolbar)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow follows the same rules as the back button, including doing nothing in lock
        // task mode.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return false
    }

    override fun getFragmentPlaceHolder(): Int {
        // The fragment container id. onBackPressed looks up the current fragment in this same
        // container.
        return R.id.fragment_container
    }

    fun startOnBoarding() {
        isFirstTime = false
        val bundle = intent.extras
        var isScreenShot = false
        // An EXTRA_TEXT of "true" skips the tour. A missing extra reads as false, so the tour
        // runs.
        if (bundle != null) isScreenShot = bundle.getString(Intent.EXTRA_TEXT).toBoolean()
        if (!isScreenShot) {
            Log.e("isScreenShot", "" + isScreenShot)
            val sequence = TapTargetSequence(this)
                    .targets(targets)
            // The listener is attached after start. Finishing or cancelling the tour both lead to
            // the fingerprint prompt if it has not been shown yet.
            sequence.start()
            sequence.listener(object : TapTargetSequence.Listener {
                override fun onSequenceFinish() {
                    if (!preferenceUtil.getBoolean(DefaultKeys.PREF_FINGER_PROMPT_DISPLAYED)) showFingerprintPrompt()
                }

                override fun onSequenceStep(lastTarget: TapTarget, targetClicked: Boolean) {}
                override fun onSequenceCanceled(lastTarget: TapTarget) {
                    if (!preferenceUtil.getBoolean(DefaultKeys.PREF_FINGER_PROMPT_DISPLAYED)) showFingerprintPrompt()
                }
            })
            // Marked as done right after the tour starts, so it does not run again even if the app
            // is closed mid-tour.
            preferenceUtil.editValue(DefaultKeys.PREF_ONBOARDING_HOME, true)
        }
    }

    val targets: MutableList<TapTarget>
        get() {
            // Builds five targets in bottom bar order, from My insurance to More, each ringed in
            // the stored primary color and cancelable by tapping outside.
            val targets: MutableList<TapTarget> = ArrayList()
            var target = TapTarget.forView(binding.bottomNavigationView.findViewById(R.id.navigation_my_insurance),
                    getString(R.string.title_my_insurance),
                    getString(R.string.boarding_my_insurance_body))
                    .tintTarget(true)
                    .outerCircleColorInt(Color.parseColor(preferenceUtil.getPrimaryColor()))
                    .cancelable(true)
                    .transparentTarget(true)
            targets.add(target)
            target = TapTarget.forView(binding.bottomNavigationView.findViewById(R.id.navigation_changes),
                    getString(R.string.title_changes),
                    getString(R.string.boarding_request_changes_body))
                    .tintTarget(true)
                    .outerCircleColorInt(Color.parseColor(preferenceUtil.getPrimaryColor()))
                    .cancelable(true)
                    .transparentTarget(true)
            targets.add(target)

            target = TapTarget.forView(binding.bottomNavigationView.findViewById(R.id.navigation_claims),
                    getString(R.string.title_claims),
                    getString(R.string.boarding_claim_body))
                    .tintTarget(true)
                    .outerCircleColorInt(Color.parseColor(preferenceUtil.getPrimaryColor()))
                    .cancelable(true)
                    .transparentTarget(true)
            targets.add(target)
            target = TapTarget.forView(binding.bottomNavigationView.findViewById(R.id.navigation_my_broker),
                    getString(R.string.menu_my_broker),
                    getString(R.string.boarding_my_broker_body))
                    .tintTarget(true)
                    .outerCircleColorInt(Color.parseColor(preferenceUtil.getPrimaryColor()))
                    .cancelable(true)
                    .transparentTarget(true)
            targets.add(target)

            target = TapTarget.forView(binding.bottomNavigationView.findViewById(R.id.navigation_more),
                    getString(R.string.boarding_more_title),
                    getString(R.string.boarding_more_body))
                    .tintTarget(true)
                    .outerCircleColorInt(Color.parseColor(preferenceUtil.getPrimaryColor()))
                    .cancelable(true)
                    .transparentTarget(true)
            targets.add(target)

            return targets
        }

    val isAppInLockTaskMode: Boolean
        get() {
            val am: ActivityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            // From API 23 the lock task state is read as an int, and pinned and locked modes both
            // count. Older releases use the boolean property.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                am.lockTaskModeState != ActivityManager.LOCK_TASK_MODE_NONE
            } else {
                am.isInLockTaskMode
            }
        }

    val primaryColor: Int
        get() = Color.parseColor(preferenceUtil.getPrimaryColor())

    val tertiaryColor: Int
        get() = Color.parseColor(preferenceUtil.getTertiaryColor())

    fun manageBottomNavVisibility(show: Boolean) {
        if (show) binding.bottomNavigationView.visibility = View.VISIBLE else binding.bottomNavigationView.visibility = View.GONE
    }

    @LayoutRes
    override fun getActivityLayoutResource(): Int {
        return R.layout.activity_home
    }

    companion object {
        /**
         * Static, so the last selected tab id is shared by all instances of this activity.
         */
        private var currentTab = 0
        @JvmStatic
        fun startMe(context: Context) {
            context.startActivity(Intent(context, HomeActivity::class.java))
        }

        /**
         * The request codes tell the fingerprint prompt results apart from update flow results in
         * onActivityResult.
         */
        private const val FINGER_REQUEST_CODE = 101
        private const val REQUEST_CODE_IMMEDIATE_UPDATE = 17362

        init {
            // Runs once, when the companion object is first initialized, so the native library is
            // loaded before any code in this class uses it.
            System.loadLibrary("native-lib")
        }
    }
}
