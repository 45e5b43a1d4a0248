/*
 * Shows the outcome page after a sign-up attempt, using the success flag, title and message that
 * startMe passes as intent extras. onCreate maps blocking codes in the title to readable strings,
 * files a background support request for a warning block or the thanks title, and then colors and
 * fills the title and body through showView. The buttons return to AuthenticationActivity, open
 * the FAQ fragment inside this screen's container, or start the unauthorized support screen. The
 * support request reuses the shared request model held by NewRegisterFragment, so any fields it
 * does not set are sent as that model already holds them.
 */
package com.quanevan.trumobile.views.authentication.new_register

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.ViewModelProviders

import com.quanevan.trumobile.R
import com.quanevan.trumobile.databinding.ActivitySignUpSubmittedBinding
import com.quanevan.trumobile.utils.Utils
import com.quanevan.trumobile.views.authentication.AuthenticationActivity
import com.quanevan.trumobile.views.bases.BaseBindingViewModelActivity
import com.quanevan.trumobile.views.home.more.faqs.FaqsFragment
import com.quanevan.trumobile.views.supportTicket.unauthorizedSupportTicket.UnauthorizedSupportActivity

import kotlin.jvm.JvmStatic

class SignUpSubmittedActivity :
    BaseBindingViewModelActivity<SignUpSubmittedViewModel, ActivitySignUpSubmittedBinding>() {
    override fun getActivityLayoutResource(): Int {
        return R.layout.activity_sign_up_submitted
    }

    /**
     * Container that onClickFAQTV puts the FAQ fragment into.
     */
    override fun getFragmentPlaceHolder(): Int {
        return R.id.fragment_container_sign_up
    }

    private var isSuccess: Boolean = false
    private var messageTitle: String? = null
    private var displayedMsg: String? = null

    companion object {
        /**
         * These keys are shared by startMe and onCreate; changing one side alone would make
         * onCreate read default values.
         */
        private const val IS_SUCCESS = "is_success_sign_up"
        private const val DISPLAYED_MESSAGE = "displayed_message_sign_up"
        private const val MESSAGE_TITLE = "displayed_message_title_sign_up"

        @JvmStatic fun startMe(
            context: Context,
            isSuccess: Boolean,
            messageTitle: String?,
            displayedMessage: String?
        ) {
            val intent = Intent(context, SignUpSubmittedActivity::class.java)
            intent.putExtra(IS_SUCCESS, isSuccess)
            intent.putExtra(MESSAGE_TITLE, messageTitle)
            intent.putExtra(DISPLAYED_MESSAGE, displayedMessage)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val toolBar = binding!!.toolBar
        setSupportActionBar(toolBar)
        supportActionBar!!.title = getString(R.string.register_title)

        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        toolBar.setNavigationOnClickListener { finish() }

        if (intent != null) {
            messageTitle = Utils.checkIfStringIsEmpty(intent.getStringExtra(SignUpSubmittedActivity.MESSAGE_TITLE))
            displayedMsg = Utils.checkIfStringIsEmpty(intent.getStringExtra(SignUpSubmittedActivity.DISPLAYED_MESSAGE))
            // A missing success flag is read as false, so the screen falls back to failure
            // styling.
            isSuccess = intent.getBooleanExtra(SignUpSubmittedActivity.IS_SUCCESS, false)

            // a warning block still files a background support ticket
            if ((messageTitle.equals(getString(R.string.thanks_sign_up_title), true))||(messageTitle.equals("WARNING_BLOCKED", true))) {
                messageTitle = resources.getString(R.string.thanks_sign_up_title)
                setSupportTicketRequest()
            }
            // Both codes collapse into the same maximum-trials title, and the message body is kept
            // as passed.
            if (messageTitle.equals("ATTEMPT_SUSPENED", true) ||
                messageTitle.equals("FORCE_BLOCKED", true)
            ) {
                messageTitle = resources.getString(R.string.maximum_trials_exceeded)
            }
        }

        // The branch mainly decides the title color, since showView uses the fallback title only
        // when messageTitle is empty.
        if (isSuccess) {
            showView(getString(R.string.success_signing_up_title), primaryColors)
        } else {
            showView(messageTitle, resources.getColor(R.color.sharp_error_red))
        }
        binding!!.closeThanksMsgBtn.setOnClickListener {
            onClickCloseBtn()
        }
    }

    private fun setSupportTicketRequest() {
        // The shared model from NewRegisterFragment's companion is changed in place, so these four
        // fields stay overwritten for any later user of that object.
        val supportTicketObject = NewRegisterFragment.supportTicketRequestModel
        supportTicketObject.issueDescription = "Automatic ticket. User failed to sign-up"
        supportTicketObject.formCategory = "signup"
        supportTicketObject.issueRelatedTo = "other"
        supportTicketObject.notify_client = 0
        viewModel!!.submitBackgroundSupportTicket(supportTicketObject)
    }

    /**
     * With isSuccess true and an empty title the success title is shown, while a title of
     * "Welcome" would show "Welcome". An empty body falls back to the success body even on
     * failure.
     */
    private fun showView(titleText: String?, titleColor: Int) {
        binding!!.messageTitleTv.setTextColor(titleColor)
        // Both fields are dereferenced with !!, so onCreate must have set them from the intent
        // before this runs.
        if (messageTitle!!.isNotEmpty())
            binding!!.messageTitleTv.text = messageTitle
        else {
            binding!!.messageTitleTv.text = titleText

        }
        if (displayedMsg!!.isNotEmpty())
            binding!!.messageBodyTv.text = displayedMsg
        else binding!!.messageBodyTv.text =
            getString(R.string.success_signing_up_body)
    }

    /**
     * Supplies the color that onCreate passes for the success title.
     */
    override fun getPrimaryColors(): Int =
        applicationContext.resources.getColor(R.color.colorPrimary)

    fun onClickCloseBtn() {
        val i = Intent(this, AuthenticationActivity::class.java)
        // CLEAR_TOP removes any activities above an existing AuthenticationActivity in the task
        // before it is shown.
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(i)
        finish()
    }

    fun onClickFAQTV() {
        // The toolbar switches to the FAQ title, and nothing in this class restores the register
        // title afterwards.
        supportActionBar!!.title = getString(R.string.faq_fragment_title)
        // The FAQ fragment goes into fragment_container_sign_up, with an empty argument and an
        // empty tag.
        navigateToFragment(
            FaqsFragment.newInstance(""),
            "",
            true
        )
    }

    fun onClickContactSupport() {
        UnauthorizedSupportActivity.startMeFromLogin(this)
    }

    /**
     * Performs the same navigation as onClickCloseBtn.
     */
    fun onClickSignIn() {
        val i = Intent(this, AuthenticationActivity::class.java)
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(i)
        finish()
    }

    /**
     * Going through ViewModelProviders keeps the same view model for this activity across
     * configuration changes.
     */
    override fun setupViewModel() = ViewModelProviders.of(
        this,
        SignUpSubmittedViewModelFactory()
    ).get(SignUpSubmittedViewModel::class.java)
}
