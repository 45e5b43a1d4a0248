/*
 * Hosts sign-in and sign-up as two pager tabs, set up through the viewPagerAdapter binding
 * adapter, with an overlay container above them for the FAQ, terms or privacy pages. A back-stack
 * listener and onClickCancel both hide the overlay when its pages are gone. isOpenedForFaq, read
 * from the launching intent, turns closing the overlay into closing the whole activity, so a
 * caller can show just the FAQ. The three start methods differ only in their extras and flags:
 * none, the logout flag, or the FAQ flag.
 */
package com.quanevan.trumobile.views.authentication

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.databinding.BindingAdapter
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.quanevan.trumobile.MySharpApplication
import com.quanevan.trumobile.R
import com.quanevan.trumobile.apis.TokenAuthenticator
import com.quanevan.trumobile.databinding.ActivityAuthenticationBinding
import com.quanevan.trumobile.views.authentication.login.LoginFragment
import com.quanevan.trumobile.views.authentication.new_register.NewRegisterFragment
import com.quanevan.trumobile.views.bases.BaseBindingActivity
import com.quanevan.trumobile.views.bases.BaseNetworkingViewModel
import com.quanevan.trumobile.views.home.more.app_privacy.AppPrivacyFragment
import com.quanevan.trumobile.views.home.more.faqs.FaqsFragment
import com.quanevan.trumobile.views.home.more.terms.TermsConditionalFragment

/**
 * Sign-in and sign-up host: a tab pager with the login and sign-up pages, and an overlay that shows
 * the FAQ, the terms or the privacy policy above them.
 */
class AuthenticationActivity : BaseBindingActivity<BaseNetworkingViewModel, ActivityAuthenticationBinding>() {

    /**
     * Set once in onCreate from EXTRA_OPEN_FAQ; when true, emptying the overlay finishes the
     * activity instead of revealing the tabs.
     */
    private var isOpenedForFaq = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MySharpApplication.getMySharpApplication().appComponent.inject(this)
        binding.myAppLogo.setImageInImageView(binding.myAppLogo)
        binding.authTabLayout.setupWithViewPager(binding.authViewPager)
        // The tab indicator uses the same colour that primaryColor exposes from primaryColors.
        binding.authTabLayout.setSelectedTabIndicatorColor(primaryColor)
        // Back that pops the overlay's last page closes the overlay as Cancel does.
        supportFragmentManager.addOnBackStackChangedListener {
            if (supportFragmentManager.backStackEntryCount == 0) {
                // With no entries left, a FAQ-only launch finishes, and otherwise only the overlay
                // is hidden so the tabs show again.
                if (isOpenedForFaq) finish() else binding.replacedFragmentRl.visibility = View.GONE
            }
        }
        // The listener is registered before this, so pages opened by startFAQ below are already
        // watched.
        isOpenedForFaq = intent.getBooleanExtra(EXTRA_OPEN_FAQ, false)
        if (isOpenedForFaq) startFAQ()
    }

    override fun getActivityLayoutResource(): Int = R.layout.activity_authentication

    override fun getFragmentPlaceHolder(): Int = R.id.auth_fragment_container

    val primaryColor: Int
        get() = primaryColors

    fun startFAQ() = showOverlay(FaqsFragment.newInstance(""), R.string.faq_fragment_title)

    fun startTermsConditions() = showOverlay(TermsConditionalFragment.newInstance(), R.string.terms_conditions)

    fun startPrivacyPolicy() = showOverlay(AppPrivacyFragment.newInstance(), R.string.privacy_policy)

    /**
     * Sets the title and shows the container before navigateToFragment places the fragment, so the
     * page appears on a visible overlay.
     */
    private fun showOverlay(fragment: Fragment, @StringRes title: Int) {
        binding.fragmentTitle.setText(title)
        binding.replacedFragmentRl.visibility = View.VISIBLE
        navigateToFragment(fragment, fragment.javaClass.simpleName, true)
    }

    /**
     * Closes the overlay; when the screen was opened only for the FAQ, closes the screen.
     */
    fun onClickCancel() {
        if (isOpenedForFaq) {
            finish()
            return
        }
        // popBackStack is asynchronous, so the overlay is hidden here at once rather than only
        // when the listener runs.
        supportFragmentManager.popBackStack()
        binding.replacedFragmentRl.visibility = View.GONE
    }

    companion object {
        private const val EXTRA_OPEN_FAQ = "open_faq"

        @JvmStatic
        fun startMe(context: Context) {
            context.startActivity(Intent(context, AuthenticationActivity::class.java))
        }

        /**
         * Sign-in with LOGOUT_KEY: the session ends there first, so the user has to sign in again.
         */
        @JvmStatic
        fun startMeSignedOut(context: Context) {
            // CLEAR_TOP finishes any activities above an existing sign-in screen in the task, and
            // NEW_TASK lets a non-activity context start it.
            context.startActivity(Intent(context, AuthenticationActivity::class.java)
                .putExtra(TokenAuthenticator.LOGOUT_KEY, true)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK))
        }

        @JvmStatic
        fun startMeForFaq(context: Context, isFaq: Boolean) {
            // With isFaq false this behaves as startMe.
            context.startActivity(Intent(context, AuthenticationActivity::class.java).putExtra(EXTRA_OPEN_FAQ, isFaq))
        }

        @JvmStatic
        @BindingAdapter("viewPagerAdapter")
        fun bindViewPagerAdapter(viewPager: ViewPager, activity: AuthenticationActivity?) {
            // A null activity from the binding leaves the pager without an adapter.
            if (activity == null) return
            viewPager.adapter = object : FragmentPagerAdapter(activity.supportFragmentManager,
                BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                override fun getCount(): Int = 2

                // getCount is 2, so only positions 0 and 1 occur: login first, sign-up second.
                override fun getItem(position: Int): Fragment =
                    if (position == 0) LoginFragment.newInstance(false) else NewRegisterFragment.newInstance()

                override fun getPageTitle(position: Int): CharSequence =
                    activity.getString(if (position == 0) R.string.login_tab else R.string.sign_up_tab)
            }
        }
    }
}
