/*
 * Builds one radio button per insured person from a JSON list passed in the intent. On Continue it
 * sends the checked button's id, which is that insured's id, together with the attempt id through
 * NewRegisterViewModel.selectInsured. The answer comes back through
 * registerResponseMutableLiveData and a failure text through failedRequest. Both hide the progress
 * bar, then either open the next screen and finish or show a snackbar. Along the way the chosen
 * name and the attempt id are written into NewRegisterFragment's shared supportTicketRequestModel.
 */
package com.quanevan.trumobile.views.authentication.new_register.selectedinsured

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.quanevan.truKMM.model.signup.SignUpResponseModel
import com.quanevan.trumobile.MySharpApplication
import com.quanevan.trumobile.R
import com.quanevan.trumobile.databinding.SelectInsuredUserActivityBinding
import com.quanevan.trumobile.models.newRegister.SelectedInsured
import com.quanevan.trumobile.utils.PreferenceUtil
import com.quanevan.trumobile.views.authentication.new_register.NewRegisterFragment
import com.quanevan.trumobile.views.authentication.new_register.NewRegisterViewModel
import com.quanevan.trumobile.views.authentication.new_register.NewRegisterViewModelFactory
import com.quanevan.trumobile.views.authentication.new_register.SignUpSubmittedActivity
import com.quanevan.trumobile.views.bases.BaseBindingViewModelActivity
import com.quanevan.trumobile.views.home.FormActivity
import javax.inject.Inject

/**
 * Sign-up step SELECT_INSURED: the policy names several insured people and the user picks which
 * one they are. The pick is sent with the attempt id; the answer leads on like the first step.
 */
class SelectInsuredUserActivity :
    BaseBindingViewModelActivity<NewRegisterViewModel, SelectInsuredUserActivityBinding>() {

    @Inject
    lateinit var preferenceUtil: PreferenceUtil

    private var attemptId = 0
    private var insureds: List<SelectedInsured> = emptyList()

    companion object {
        private const val SELECTED_INSURED = "selected_insured"
        private const val ATTEMPT_ID = "attempt_id"

        @JvmStatic
        fun startMeForRegister2(context: Context, selectedInsured: String, attemptId: Int) {
            val intent = Intent(context, SelectInsuredUserActivity::class.java)
            intent.putExtra(SELECTED_INSURED, selectedInsured)
            intent.putExtra(ATTEMPT_ID, attemptId)
            context.startActivity(intent)
        }
    }

    override fun getActivityLayoutResource() = R.layout.select_insured_user_activity

    override fun getFragmentPlaceHolder() = 0

    override fun setupViewModel(): NewRegisterViewModel = ViewModelProvider(
        this, NewRegisterViewModelFactory(MySharpApplication.getMySharpApplication().apiComponent)
    ).get(NewRegisterViewModel::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injects preferenceUtil before the button colour below reads it; reading the lateinit
        // before it is set would throw.
        MySharpApplication.getMySharpApplication().appComponent.inject(this)
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolBar)
        supportActionBar?.title = getString(R.string.register_title)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolBar.setNavigationOnClickListener { finish() }
        binding.continueBtn.setBackgroundColor(Color.parseColor(preferenceUtil.primaryColor))

        attemptId = intent.getIntExtra(ATTEMPT_ID, 0)
        // Gson returns null for a null or empty extra, which falls back to an empty list and
        // leaves no choices on screen.
        insureds = Gson().fromJson(
            intent.getStringExtra(SELECTED_INSURED),
            object : TypeToken<List<SelectedInsured>>() {}.type
        ) ?: emptyList()
        for (insured in insureds) {
            val choice = RadioButton(this)
            // Using the insured's id as the view id lets checkedRadioButtonId yield that id
            // directly.
            choice.id = insured.id
            choice.text = insured.name
            binding.insuredUsersRg.addView(choice)
        }

        binding.continueBtn.setOnClickListener { onClickContinue() }
        viewModel.registerResponseMutableLiveData.observe(this) { handleNavigate(it) }
        viewModel.failedRequest.observe(this) { showError(it) }
    }

    private fun onClickContinue() {
        val insuredId = binding.insuredUsersRg.checkedRadioButtonId
        if (insuredId == View.NO_ID) {
            showSnackBarFromResource(R.string.select_insured_required)
            return
        }
        // Looked up by the same id; with no match the name becomes null.
        NewRegisterFragment.supportTicketRequestModel.clientName =
            insureds.firstOrNull { it.id == insuredId }?.name
        binding.selectInsuredProgress.visibility = View.VISIBLE
        viewModel.selectInsured(attemptId, insuredId)
    }

    /** Questions go to the form when there are enough of them for the policy type, else to the thanks page. */
    private fun handleNavigate(response: SignUpResponseModel?) {
        binding.selectInsuredProgress.visibility = View.GONE
        // Only a VERIFICATION_QUESTIONS step that has a schema leads on. Any other answer, or a
        // null one, just hides the progress bar and stays on this screen.
        if (response?.getStepName() != "VERIFICATION_QUESTIONS" || response.getSchema() == null) return
        // The server's attempt id wins; the one from the intent is only the fallback.
        val attempt = response.getAttempId() ?: attemptId
        NewRegisterFragment.supportTicketRequestModel.attempt_id = attempt
        // HOME_CODE, compared ignoring case, needs 2 questions and anything else needs 3. A home
        // policy with 2 questions opens the form, a non-home one with 2 goes to the thanks page,
        // and a missing count counts as 0.
        val neededQuestions = when {
            NewRegisterFragment.businessTypeCode.equals(NewRegisterFragment.HOME_CODE, true) -> 2
            else -> 3
        }
        if ((response.getNumberOfQuestions() ?: 0) >= neededQuestions) {
            FormActivity.startMeForSignUp(this, response.getSchemaString(), attempt)
        } else {
            SignUpSubmittedActivity.startMe(
                this, true,
                getString(R.string.thanks_sign_up_title), getString(R.string.thanks_sign_up_body)
            )
        }
        finish()
    }

    /** "error" is shown here; a blocking "code/message" opens the result page. */
    private fun showError(result: String) {
        binding.selectInsuredProgress.visibility = View.GONE
        if (result.equals("error", ignoreCase = true)) {
            showSnackBarFromResource(R.string.bind_register_failed)
        } else {
            // A limit of 2 splits at the first slash only. "409/Already/taken" gives the title
            // "409" and the body "Already/taken", and text without a slash gives a null body.
            val split = result.split("/", limit = 2)
            SignUpSubmittedActivity.startMe(this, false, split[0], split.getOrNull(1))
            finish()
        }
    }
}
