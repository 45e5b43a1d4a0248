/*
 * Builds the home screen's "more" menu and sends each menu action to a child screen through
 * HomeActivity.navigateToFragment. onCreate injects preferenceUtil, decrypts the stored user id,
 * reads the host's primary colour and registers the logout result launcher, and onCreateView then
 * relies on all of that state. In impersonation mode, the client's name and a strip are shown, the
 * support and language rows are greyed out, and the actions behind those rows do nothing. The
 * message badge follows the stored badge count through a preference listener that is active only
 * between onResume and onPause.
 */
package com.quanevan.trumobile.views.home.more

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.quanevan.trumobile.MySharpApplication
import com.quanevan.trumobile.R
import com.quanevan.trumobile.databinding.FragmentMoreBinding
import com.quanevan.trumobile.utils.CryptionUtilities.Cryptography
import com.quanevan.trumobile.utils.PreferenceUtil
import com.quanevan.trumobile.utils.Utils
import com.quanevan.trumobile.views.authentication.AuthenticationActivity
import com.quanevan.trumobile.views.authentication.login.AuthStateManager
import com.quanevan.trumobile.views.bases.BaseBindingViewModelFragment
import com.quanevan.trumobile.views.home.HomeActivity
import com.quanevan.trumobile.views.home.more.faqs.FaqsFragment
import com.quanevan.trumobile.views.home.more.loyalty_card.LoyaltyCardFragment
import com.quanevan.trumobile.views.home.more.my_documents.AllDocumentsListFragment
import com.quanevan.trumobile.views.home.more.my_messages.MyMessagesFragment
import com.quanevan.trumobile.views.home.more.mylanguage.LanguageSettingsFragment
import com.quanevan.trumobile.views.home.more.myservices.services.MyServicesFragment
import com.quanevan.trumobile.views.home.more.settings.SettingFragmentForPinCode
import com.quanevan.trumobile.views.home.more.settings.SettingsFragment
import com.quanevan.trumobile.views.impersonateClient.ImpersonateClientActivity
import com.quanevan.trumobile.views.supportTicket.userSupportTicket.UserSupportTicketFragment

import java.io.IOException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.UnrecoverableEntryException
import java.security.cert.CertificateException
import java.util.Locale

import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.inject.Inject

import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationService
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.EndSessionRequest
import net.openid.appauth.EndSessionResponse

class MoreFragment :
        BaseBindingViewModelFragment<MoreViewModel, FragmentMoreBinding>() {


    /**
     * Created in onCreate from the fragment's context and later used by startContactSupport to
     * decrypt the stored user name and email.
     */
    var cryptography: Cryptography? = null

    /**
     * Assigned only by checkIsImpersonateMode when impersonation is on, so reading it outside that
     * mode throws UninitializedPropertyAccessException.
     */
    lateinit var clientEmail: TextView
    lateinit var logoutTv: TextView
    /**
     * Filled by the injection call in onCreate, and most methods below dereference it with !!, so
     * they must not run before onCreate.
     */
    @Inject
    @JvmField
    var preferenceUtil: PreferenceUtil? = null

    /**
     * Registered in onCreate because activity result launchers have to be registered before the
     * fragment is started.
     */
    var logoutActivityResultLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * Holds one listener instance, because the preferenceListener getter builds a new object on
     * every access and unregistering needs the same object that was registered.
     */
    private var listener: PreferenceUtil.OnPreferenceItemChangeListener? = null
    /**
     * Taken from HomeActivity in onCreate; if there is no activity it stays 0, which as a text
     * colour is fully transparent.
     */
    private var primaryColor = 0
    /**
     * Holds the stored user id after decryption in onCreate and is passed to getUserData in
     * onCreateView.
     */
    private var userId: String? = ""
    /**
     * Read from preferences in onCreateView; until then it is false, so calls made before the view
     * exists treat the user as not impersonating.
     */
    private var isImpersonateMode =false

    override fun getFragmentLayoutResource(): Int {
        return  R.layout.fragment_more
    }

    override fun isBackable(): Boolean {
        return false
    }

    override fun getVMClass(): Class<MoreViewModel> {
        return  MoreViewModel::class.java
    }

    override fun setupViewModelFactory(): ViewModelProvider.Factory {
        return MoreViewModelFactory()
    }




    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        // Injection has to come first, since every preferenceUtil access below would otherwise hit
        // null.
        MySharpApplication.mySharpApplication.appComponent.inject(this)
        listener = preferenceListener

        cryptography = Cryptography(context)

        viewModel!!.userModelMutableLiveData?.observe(this) {}

        userId = preferenceUtil?.getString(PreferenceUtil.DefaultKeys.USER_ID, "")
        // If decryptData throws here, onCreate fails, because nothing in onCreate catches the
        // exception.
        userId = cryptography!!.decryptData(userId)

        if (activity != null) {
            // The cast assumes the host is HomeActivity; any other host activity throws
            // ClassCastException.
            val homeActivity = activity as HomeActivity?
            primaryColor = homeActivity!!.primaryColor
        }


        // Only RESULT_OK clears the session and goes to login; a cancelled or failed end-session
        // flow leaves the user signed in on this screen.
        logoutActivityResultLauncher = registerForActivityResult(
                ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                Utils.clearActiveSession(requireActivity())
                Utils.navigateToLogin(requireActivity())
            }
        }

        // A pending notification opens the messages screen at once, and resetting the flag makes
        // this happen only once per notification.
        if (preferenceUtil?.isNotification == true) {
            startMyMessages()
            preferenceUtil?.isNotification = false
        }

    }


    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {

        // All binding access in this method comes after this call, which gives the base class the
        // chance to create the binding first.
        val root = super.onCreateView(inflater, container, savedInstanceState)

        viewModel!!.getUserData(userId)
        toggleLoyaltyVisibility()
        binding!!.logoutBtn.setTextColor(primaryColor)
        binding!!.appVersionTv.setTextColor(primaryColor)

        // Must be read before checkIsImpersonateMode and the branch below, since both depend on
        // this value.
        isImpersonateMode = preferenceUtil!!.getBoolean(PreferenceUtil.DefaultKeys.IS_IMPERSONATE_MODE, false)

        checkIsImpersonateMode()

        // While impersonating, the name shown is the client's, and the support and language rows
        // are tinted with the disable colour and made non-clickable.
        if (isImpersonateMode){
            binding!!.userName.text = preferenceUtil!!
                    .getString(PreferenceUtil.DefaultKeys.IMPERSONATE_CLIENT_NAME,"")
            binding!!.supportBtn.setBackgroundColor(requireActivity().resources.getColor(R.color.disable_color))
            binding!!.supportBtn.isClickable = false

            binding!!.languageLin.setBackgroundColor(requireActivity().resources.getColor(R.color.disable_color))
            binding!!.languageLin.isClickable = false

        }else{
            // Any decryption failure is only printed, so the name view keeps whatever text the
            // layout gave it.
            try {
                val cryptography = Cryptography(activity)
                val displayName = cryptography.decryptData(preferenceUtil!!.getString(PreferenceUtil.DefaultKeys.PREFS_INSURED_NAME, ""))
                binding!!.userName.text = displayName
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


        // The current language label is only filled in when the language row is visible.
        if (preferenceUtil!!.getBoolean(PreferenceUtil.DefaultKeys.IS_MULTILANG_ENABLED, false)) {
            binding!!.languageLin.visibility = View.VISIBLE
            displayCurrentLanguage()
        } else {
            binding!!.languageLin.visibility = View.GONE
        }
        displayAppVersionName()
        return root
    }

    private fun toggleLoyaltyVisibility() {
        // Decides whether the loyalty card entry is visible; the entry stays hidden unless this
        // preference is true.
        val isLoyaltyActive = preferenceUtil!!.getBoolean(PreferenceUtil.DefaultKeys.IS_LOYALTY_ENABLE)
        binding!!.loyaltyCardBtn.visibility = if (isLoyaltyActive) View.VISIBLE else View.GONE
    }

    /**
     * Logging out needs confirmation: only the positive button calls Utils.logout, which is given
     * the launcher registered in onCreate, so its result reaches that callback.
     */
    fun logOut() {
        val dialog = AlertDialog.Builder(requireActivity())
                .setTitle(R.string.log_out)
                .setMessage(R.string.log_out_confirm)
                .setPositiveButton(R.string.log_out) { dialog, which ->
                    Utils.logout(
                            preferenceUtil,
                            logoutActivityResultLauncher, requireActivity()
                    )
                }.setNegativeButton(R.string.cancel, null)
                .show()
        // The buttons are fetched after show(), since an AlertDialog creates its buttons only when
        // it is shown; Color.parseColor throws IllegalArgumentException if the stored colour
        // string is malformed.
        val buttonPositive = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
        buttonPositive.setTextColor(Color.parseColor(preferenceUtil!!.getPrimaryColor()))
        val buttonNegative = dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
        buttonNegative.setTextColor(Color.parseColor(preferenceUtil!!.getPrimaryColor()))
    }

    /**
     * Clears the current user, then builds an end-session request from the stored AuthState, with
     * the id token as hint and a post-logout URI made of the end-session endpoint plus a redirect
     * parameter; the request is launched through the same launcher that onCreate registered.
     */
    private fun logout() {

        preferenceUtil!!.clearCurrentUser()
        val mAuthStateManager = AuthStateManager.getInstance(requireActivity())
        // The !! throws NullPointerException when the stored auth state has no service
        // configuration.
        val config: AuthorizationServiceConfiguration =
                mAuthStateManager.getCurrent().getAuthorizationServiceConfiguration()!!

        val endSessionRequest = EndSessionRequest.Builder(
                config
        )
                .setIdTokenHint(mAuthStateManager.getCurrent().getIdToken())
                .setPostLogoutRedirectUri(
                        Uri.parse(
                                config.endSessionEndpoint.toString()
                                        + "?redirect_uri=com.quanevan.trumobile:/oauthredirect"
                        )
                )
                .build()

        val authService = AuthorizationService(requireActivity())
        val endSessionIntent: Intent = authService.getEndSessionRequestIntent(endSessionRequest)
        logoutActivityResultLauncher!!.launch(endSessionIntent)

    }

    /**
     * Takes the end-session result intent; an error description is only shown as a toast, and the
     * flow goes on to reset the auth state and open AuthenticationActivity either way.
     */
    private fun navigateToLogin(data: Intent) {

        val response: EndSessionResponse? =
            EndSessionResponse.fromIntent(data)
        val ex: AuthorizationException? =
            AuthorizationException.fromIntent(data)

        if (ex != null) {
            Toast.makeText(
                requireActivity(),
                ex.errorDescription,
                Toast.LENGTH_SHORT
            ).show()
        }

        val mAuthStateManager: AuthStateManager =
            AuthStateManager.getInstance(requireActivity())
        val currentAuthState: AuthState = mAuthStateManager.getCurrent()
        val config: AuthorizationServiceConfiguration =
            currentAuthState.getAuthorizationServiceConfiguration()!!
        // Keep only the client registration so the next login starts from a clean state
        val clearedState = AuthState(config)
        if (currentAuthState.getLastRegistrationResponse() != null) {
            clearedState.update(currentAuthState.getLastRegistrationResponse())
        }
        mAuthStateManager.replace(clearedState)

        val intent = Intent(requireActivity(), AuthenticationActivity::class.java)
        // With CLEAR_TOP, and with finish() called on the current activity, the user cannot go
        // back to the home screen.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
        requireActivity().finish()

    }


    fun startDocuments() {
        addNewFragment(AllDocumentsListFragment.startMeToGetAllDocuments())
    }

    fun startMyMessages() {
        // Resetting the badge count to 0 makes any registered listener hide the badge before the
        // messages screen opens.
        preferenceUtil!!.editValue(PreferenceUtil.DefaultKeys.BADGES_NUMBER, 0)
        addNewFragment(MyMessagesFragment.newInstance())
    }

    fun startMyServices() {
        addNewFragment(MyServicesFragment.newInstance())
    }


    /**
     * While impersonating, this does nothing; otherwise each value that fails to decrypt stays
     * empty, and the support ticket screen still opens with it.
     */
    fun startContactSupport() {
        var email = ""
        if (!isImpersonateMode) {
            var username = ""
            try {
                username =
                        cryptography!!.decryptData(preferenceUtil!!.getString(PreferenceUtil.DefaultKeys.PREFS_USER_NAME, ""))
                email = cryptography!!.decryptData(preferenceUtil!!.getString(PreferenceUtil.DefaultKeys.PREFS_USER_EMAIL, ""))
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
            addNewFragment(UserSupportTicketFragment.newInstance(username, email))
        }
    }

    fun goToFaqsScreen() {
        addNewFragment(FaqsFragment.newInstance("home"))
    }

    fun startPreferences() {
        // Devices up to API 22 use the pin-code based settings screen
        addNewFragment(
                if (android.os.Build.VERSION.SDK_INT <= android.os.Build.VERSION_CODES.LOLLIPOP_MR1) {
                    SettingFragmentForPinCode()
                } else SettingsFragment()
        )
    }

    fun startLoyaltyCard() {
        val referenceCode = preferenceUtil!!.getString(PreferenceUtil.DefaultKeys.REFERENCE_CODE, "")
        // A loyalty card is only shown when a reference code is stored; otherwise a toast explains
        // the error.
        if (!Utils.isEmpty(referenceCode)) {
            val loyaltyCardFragment: Fragment = LoyaltyCardFragment.newInstance()
            addNewFragment(loyaltyCardFragment)
        } else {
            Toast.makeText(context, getString(R.string.barcoder_error), Toast.LENGTH_SHORT)
                    .show()
        }
    }

    fun startLanguageSettings() {
        // While impersonating, the language settings screen is never opened, which matches the
        // disabled row.
        if (!isImpersonateMode)
            addNewFragment(LanguageSettingsFragment.newInstance())
        else return
    }

    /**
     * When there is no activity, nothing happens; otherwise the host must be HomeActivity, and the
     * fragment is passed along with its own tag and true.
     */
    private fun addNewFragment(nextFragment: Fragment) {
        nextFragment.let { frag ->
            activity?.let {
                val homeActivity = it as HomeActivity?
                homeActivity!!.navigateToFragment(frag, frag.tag, true)
            }
        }
    }

    private fun displayCurrentLanguage() {
        // Defaults to "en" when nothing is stored; codes other than "en" and "fr" leave the
        // layout's text in place.
        val language = preferenceUtil!!.getString(PreferenceUtil.DefaultKeys.CURRENT_USER_LANGUAGE, "en")

        if (language == "en") {
            binding!!.currentLanguage.text = getString(R.string.english)

        } else if (language == "fr") {
            binding!!.currentLanguage.text = getString(R.string.french)
        }

    }

    private fun displayAppVersionName() {
        if (activity != null) {
            val packageManager = requireActivity().packageManager
            try {
                val packageInfo = packageManager.getPackageInfo(
                        requireActivity().packageName,
                        PackageManager.GET_ACTIVITIES
                )

                // The label is "V" followed by the package's versionName; a NameNotFoundException
                // leaves the text unchanged.
                binding!!.appVersionTv.text = "V" + packageInfo.versionName
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
        }
    }

    override fun getToolbar(): Toolbar? {
        // The title is set again on every call, so it follows the current locale's strings.
        binding!!.toolBar.title = getString(R.string.more)
        return binding!!.toolBar

    }

    override fun onResume() {
        super.onResume()
        // The listener is registered first, and the current count is then applied at once, so the
        // badge is correct after returning from another screen.
        preferenceUtil!!.registerPreferenceListener(PreferenceUtil.DefaultKeys.BADGES_NUMBER, listener)
        addNotificationBadge(preferenceUtil!!.getInt(PreferenceUtil.DefaultKeys.BADGES_NUMBER))
    }

    override fun onPause() {
        preferenceUtil!!.unRegisterPreferenceListener(listener)
        super.onPause()
    }

    private val preferenceListener: PreferenceUtil.OnPreferenceItemChangeListener
        /**
         * Each access builds a new listener that re-reads the badge count; onCreate stores one
         * instance in listener.
         */
        private get() = PreferenceUtil.OnPreferenceItemChangeListener { addNotificationBadge(preferenceUtil!!.getInt(PreferenceUtil.DefaultKeys.BADGES_NUMBER)) }

    private fun addNotificationBadge(badgeCount: Int) {
        // For example, 5 shows "5", 12 shows "+9", and 0 or a negative count hides the badge.
        if (badgeCount > 0) {
            binding!!.msgCountBadge.text = if (badgeCount <= 9)
                String.format(Locale.getDefault(), "%d", badgeCount)
            else "+9"
            binding!!.msgCountBadge.visibility = View.VISIBLE
        } else {
            binding!!.msgCountBadge.visibility = View.GONE
        }
    }

    /**
     * Shows or hides the impersonation strip; when it is shown, the strip's logout text clears the
     * impersonated client data, opens ImpersonateClientActivity and finishes the host activity.
     */
    private fun checkIsImpersonateMode() {
        if (isImpersonateMode) {
            binding!!.impersonateStripInclude.visibility = View.VISIBLE
            val clientEmailString = preferenceUtil!!.getString(PreferenceUtil.DefaultKeys.IMPERSONATED_CLIENT_EMAIL, "")
            clientEmail = binding!!.impersonateStripInclude.findViewById(R.id.client_email)
            clientEmail.text = clientEmailString
            logoutTv = binding!!.impersonateStripInclude.findViewById(R.id.logout_tv)
            val primaryColor = Color.parseColor(preferenceUtil!!.getPrimaryColor())
            logoutTv.background.setColorFilter(primaryColor, PorterDuff.Mode.SRC_ATOP)
            logoutTv.setOnClickListener {
                preferenceUtil!!.clearImpersonatedClientData()
                ImpersonateClientActivity.startMe(requireContext())
                requireActivity().finish()
            }


        } else {
            binding!!.impersonateStripInclude.visibility = View.GONE

        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): MoreFragment {
            return MoreFragment()
        }
    }
}
