/*
 * Runs the first sign-up screen. The user picks an insurance company from suggestions loaded by
 * the view model, picks a policy type, and enters an email and a policy number. clickOnRegister
 * checks these and sends them as a header map to callRegistration. The view model answers through
 * observed live data: loading and registering flags drive a progress bar and a dialog, failures
 * show a banner or a result screen, and a sign-up response is routed by handleNavigate to insured
 * selection, a questions form or a thank-you screen. The company id lives in the fragment, while
 * the policy type code and the ticket data sit in the companion and outlive any one instance.
 */
package com.quanevan.trumobile.views.authentication.new_register

import android.app.ProgressDialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.UnderlineSpan
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.quanevan.truKMM.model.signup.InsuranceCompaniesModel
import com.quanevan.truKMM.model.signup.SignUpResponseModel
import com.quanevan.truKMM.model.support_ticket.SupportTicketRequestModel
import com.quanevan.trumobile.MySharpApplication
import com.quanevan.trumobile.R
import com.quanevan.trumobile.databinding.FragmentNewRegisterBinding
import com.quanevan.trumobile.models.BusinessTypeModel
import com.quanevan.trumobile.utils.LanguageUtils
import com.quanevan.trumobile.utils.PreferenceUtil
import com.quanevan.trumobile.utils.Utils
import com.quanevan.trumobile.views.authentication.AuthenticationActivity
import com.quanevan.trumobile.views.authentication.new_register.adapter.AutoCompleteAdapter
import com.quanevan.trumobile.views.authentication.new_register.selectedinsured.SelectInsuredUserActivity
import com.quanevan.trumobile.views.bases.BaseBindingViewModelFragment
import com.quanevan.trumobile.views.home.FormActivity
import com.quanevan.trumobile.views.supportTicket.unauthorizedSupportTicket.UnauthorizedSupportActivity
import java.util.HashMap
import java.util.Locale
import javax.inject.Inject

class NewRegisterFragment : BaseBindingViewModelFragment<NewRegisterViewModel, FragmentNewRegisterBinding>() {

    /**
     * Injected in onCreate, so it is not usable before that call.
     */
    @Inject
    lateinit var preferenceUtil: PreferenceUtil
    private var progressDialog: ProgressDialog? = null

    /**
     * Id of the company that matches the current text, or null when nothing matches;
     * clickOnRegister refuses to send without it.
     */
    private var insuranceCompanyId: Long? = null
    /**
     * Built only in handleCurrentLanguage, so both stay null when multiple languages are disabled.
     */
    private var englishSpannable: SpannableString? = null
    private var frenchSpannable: SpannableString? = null


    companion object {
        /**
         * Empty until a type is picked. It is kept in the companion, so every instance shares it
         * and a new fragment does not reset it.
         */
        var businessTypeCode = ""
        /**
         * These codes are sent as line_of_business_code; the third one backs the combined home and
         * auto entry in the picker.
         */
        const val AUTO_CODE = "AUTO"
        const val HOME_CODE = "HABL"
        const val HOME_AUTO_CODE = "None"
        /**
         * Filled in two steps: email and policy number in clickOnRegister, the remaining fields in
         * setSupportTicketRequest.
         */
        var supportTicketRequestModel = SupportTicketRequestModel()

        @JvmStatic
        fun newInstance(): NewRegisterFragment {
            return NewRegisterFragment()
        }
    }


    override fun getVMClass() = NewRegisterViewModel::class.java

    override fun getFragmentLayoutResource() = R.layout.fragment_new_register

    override fun setupViewModelFactory(): ViewModelProvider.Factory {
        return NewRegisterViewModelFactory(MySharpApplication.getMySharpApplication().apiComponent)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onViewCreated, which reads preferenceUtil.
        MySharpApplication.getMySharpApplication().appComponent.inject(this)
        // A single dialog is reused by clickOnRegister and the isRegister observer, and is
        // dismissed in onDestroy.
        progressDialog = ProgressDialog(activity, ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT)
        progressDialog?.setMessage(getString(R.string.register_msg))
    }

    override fun onDestroy() {
        progressDialog?.dismiss()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.let {
            // The cast assumes the host is AuthenticationActivity and throws for any other host.
            binding.registerBtn.setTextColor((it as AuthenticationActivity).primaryColor)
        }

        // The language row stays hidden unless the flag is stored as true; an unset flag counts as
        // false.
        if (preferenceUtil.getBoolean(PreferenceUtil.DefaultKeys.IS_MULTILANG_ENABLED, false)) {
            binding.languageContainer.visibility = View.VISIBLE
            handleCurrentLanguage()
        }
        // Each new list rebuilds the suggestion adapter. onResume fetches the list again, so this
        // runs on every return to the screen.
        viewModel.insuranceCompaniesList
            .observe(viewLifecycleOwner) { companiesList: List<InsuranceCompaniesModel> ->
                setupInsuranceCompaniesSpinner(
                    companiesList
                )
            }
        // A typed or edited company name stands for the company of that name, or for none.
        binding.insuranceCompanySp.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // The match ignores case and surrounding spaces. With a company named Alpha,
                // typing " alpha " sets its id, while "alph" resets the id to null. With duplicate
                // names, the first one in the list wins.
                insuranceCompanyId = viewModel.insuranceCompaniesList.value
                    ?.find { it.name.equals(s.toString().trim(), true) }?.id
            }
        })
        viewModel.isLoaded.observe(viewLifecycleOwner) { loaded: Boolean ->
            if (loaded) binding.registerProgress.visibility = View.VISIBLE
            else binding.registerProgress.visibility = View.GONE
        }
        viewModel.isRegister
            .observe(viewLifecycleOwner) { register: Boolean ->
                if (register) progressDialog!!.show()
                else progressDialog!!.dismiss()
            }
        viewModel.failedRequest
            .observe(viewLifecycleOwner
            ) { result ->
               showError(result)
            }
        viewModel.registerResponseMutableLiveData
            .observe(viewLifecycleOwner
            ) { registerResponse: SignUpResponseModel? -> handleNavigate(registerResponse) }

        setupTypeSpinnerAdapter()
    }

    private fun showError(result: String) {


        // "error" keeps the user here with the inline banner; any other text leaves for the result
        // screen.
        if (result.equals("error", ignoreCase = true))
            binding.failedLin.visibility = View.VISIBLE
        else{
            // Result has the form "title/body"
            val split = result.split("/")

            // The false flag marks a failed sign-up, in contrast to the true flag that
            // handleNavigate passes for the thank-you screen.
            SignUpSubmittedActivity.startMe(
                requireActivity(), false,
                split[0], split[1]
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // The list is fetched on every resume, not only once, so it is refreshed after returning
        // from another screen.
        viewModel.getInsuranceCompanies()
    }

    private fun setupInsuranceCompaniesSpinner(companiesList: List<InsuranceCompaniesModel>) {
        val adapter = AutoCompleteAdapter(activity, R.layout.white_spinner_item, companiesList)
        // Suggestions appear only after two characters are typed.
        binding.insuranceCompanySp.threshold = 2
        binding.insuranceCompanySp.setTextColor(Color.WHITE)
        binding.insuranceCompanySp.setAdapter(adapter)

        binding.insuranceCompanySp.onItemClickListener =
            AdapterView.OnItemClickListener { parent: AdapterView<*>, _: View?, position: Int, _: Long ->
                val obj = parent.getItemAtPosition(position) as InsuranceCompaniesModel
                // The id comes from the clicked item itself, so the chosen entry is used even when
                // another company has the same name.
                insuranceCompanyId = obj.id
            }
    }

    private fun setupTypeSpinnerAdapter() {
        // Picker order is home, auto, then the combined choice.
        val list = ArrayList<BusinessTypeModel>()
        list.add(BusinessTypeModel(getString(R.string.home), HOME_CODE))
        list.add(BusinessTypeModel(getString(R.string.auto), AUTO_CODE))
        list.add(BusinessTypeModel(getString(R.string.home_aout), HOME_AUTO_CODE))


        // The policy type field is a picker only, so keep the keyboard hidden
          binding.policyTypeSp.setShowSoftInputOnFocus(false)
          val imm =
              requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
          // Also closes a keyboard that is already open.
          imm.hideSoftInputFromWindow(binding.policyTypeSp.applicationWindowToken, 0)
        val adapter = ArrayAdapter(
            requireActivity(), R.layout.white_spinner_item, list
        )
        binding.policyTypeSp.setAdapter(adapter)
        binding.policyTypeSp.onItemClickListener =
            AdapterView.OnItemClickListener { parent: AdapterView<*>, _: View?, position: Int, _: Long ->
                val obj = parent.getItemAtPosition(position) as BusinessTypeModel
                // Writes to the shared companion field that handleNavigate reads later.
                businessTypeCode = obj.getBusinessCode()
            }
    }

    fun clickOnRegister(email: String, policyNumber: String) {
        binding.failedLin.visibility = View.GONE
        // Empty fields and an unknown company are checked before email format, so the "all
        // fields" message wins when both apply.
        if (email.isNotEmpty() && policyNumber.isNotEmpty() && insuranceCompanyId != null) {
            if (Utils.isValidEmail(email)) {
                // Stored before the call, so the ticket data later carries the same email and
                // policy number that were sent.
                supportTicketRequestModel.clientEmail = email
                supportTicketRequestModel.policyNumber = policyNumber
                progressDialog!!.show()
                val header = HashMap<String, String>()
                header["email"] = email
                header["policy_number"] = policyNumber
                header["insurance_company_id"] = insuranceCompanyId.toString()
                header["line_of_business_code"] = businessTypeCode
                viewModel.callRegistration(header)
            } else {
                showSnackBarFromResource(R.string.invalid_mail)
            }
        } else {
            showSnackBarFromResource(R.string.please_enter_all_fields)
        }

    }

    /**
     * Like onViewCreated, this relies on the host being AuthenticationActivity.
     */
    fun onClickFAQTV() {
        (requireActivity() as AuthenticationActivity).startFAQ()
    }

    fun onClickContactSupport() {
        UnauthorizedSupportActivity.startMeFromRegister(requireActivity(), 0)
    }

    private fun handleCurrentLanguage() {

        englishSpannable = SpannableString(getString(R.string.english))
        frenchSpannable = SpannableString(getString(R.string.french))

        // The underline marks which language is active; the click handlers below move it between
        // the two labels.
        englishSpannable!!.setSpan(UnderlineSpan(), 0, 7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        frenchSpannable!!.setSpan(UnderlineSpan(), 0, 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        val currentLanguage =
            Utils.setDefaultLanguage(preferenceUtil.getString(PreferenceUtil.DefaultKeys.CURRENT_USER_LANGUAGE))

        // Applied with false here, whereas the click handlers pass true.
        LanguageUtils.updateResources(requireActivity(), currentLanguage, false)

        // Any language other than English underlines the French label.
        if (currentLanguage.equals(Locale.ENGLISH.language, ignoreCase = true))
            binding.tvEnglish.text = englishSpannable
        else
            binding.tvFrench.text = frenchSpannable

    }

    fun clickOnEnglishLang() {
        // The choice is saved first so that handleCurrentLanguage finds it on the next view
        // creation.
        preferenceUtil.editValue(
            PreferenceUtil.DefaultKeys.CURRENT_USER_LANGUAGE,
            Locale.ENGLISH.language
        )
        LanguageUtils.updateResources(requireActivity(), Locale.ENGLISH.language, true)
        binding.tvEnglish.text = englishSpannable
        // The plain string replaces the underlined one, dropping the underline from French.
        binding.tvFrench.text = getString(R.string.french)
    }

    fun clickOnFrenchLang() {
        preferenceUtil.editValue(
            PreferenceUtil.DefaultKeys.CURRENT_USER_LANGUAGE,
            Locale.FRENCH.language
        )
        LanguageUtils.updateResources(requireActivity(), Locale.FRENCH.language, true)
        binding.tvFrench.text = frenchSpannable
        // The plain string replaces the underlined one, dropping the underline from English.
        binding.tvEnglish.text = getString(R.string.english)
    }

    /**
     * A null response and unknown step names cause no navigation.
     */
    private fun handleNavigate(registerResponse: SignUpResponseModel?) {
        if (registerResponse != null) {
            when (registerResponse.getStepName()) {
                "SELECT_INSURED" -> {
                    if (registerResponse.getSelectedInsuredModel() != null) {
                        Log.i("stepName", "SELECT_INSURED")
                        // The insured data is passed on as JSON text together with the attempt id.
                        val selectedInsured: String =
                            Gson().toJson(registerResponse.getSelectedInsuredModel())
                        SelectInsuredUserActivity.startMeForRegister2(
                            requireContext(),
                            selectedInsured, registerResponse.getAttempId()!!
                        )
                    }
                }
                "VERIFICATION_QUESTIONS" -> {
                    if (registerResponse.getSchema() != null) {
                        Log.i("stepName", "VERIFICATION_QUESTIONS")

                        val attempId = registerResponse.getAttempId()!!
                        // Filled before branching, so the ticket data is set whichever screen
                        // follows.
                        setSupportTicketRequest(attempId)

                        // Auto policies, and a sign-up with no policy type picked, need at least 3
                        // questions, home policies at least 2
                        if (businessTypeCode.equals(AUTO_CODE, true) ||
                            businessTypeCode.equals(HOME_AUTO_CODE, true) || businessTypeCode.isEmpty()
                        ){
                            if (registerResponse.getNumberOfQuestions()!! >= 3) {

                                FormActivity.startMeForSignUp(
                                    requireActivity(),
                                    registerResponse.getSchemaString(), attempId
                                )
                            } else {
                                SignUpSubmittedActivity.startMe(
                                    requireActivity(), true,
                                    getString(R.string.thanks_sign_up_title),
                                    getString(R.string.thanks_sign_up_body)
                                )

                            }
                        } else if(businessTypeCode.equals(HOME_CODE, true)){
                            // Example: with 2 questions a home policy opens the form, while an
                            // auto policy with 2 questions goes to the thank-you screen. Any other
                            // code matches neither branch and leads nowhere; the picker offers
                            // only the three codes.
                            if (registerResponse.getNumberOfQuestions()!! >= 2) {

                                FormActivity.startMeForSignUp(
                                    requireActivity(),
                                    registerResponse.getSchemaString(), attempId
                                )
                            } else {
                                SignUpSubmittedActivity.startMe(
                                    requireActivity(), true,
                                    getString(R.string.thanks_sign_up_title),
                                    getString(R.string.thanks_sign_up_body)
                                )

                            }
                        }



                    }
                }
            }
        }
    }

    /**
     * Sets fixed values on the shared model, keeping the email and policy number stored earlier.
     */
    private fun setSupportTicketRequest(attemp_id: Int) {
        supportTicketRequestModel.clientName = "-"
        supportTicketRequestModel.attempt_id = attemp_id
        supportTicketRequestModel.issueDescription = "Automatic ticket. User failed to sign-up"
        supportTicketRequestModel.formCategory = "signup"
        supportTicketRequestModel.issueRelatedTo = "other"
        supportTicketRequestModel.notify_client = 0
    }


}
