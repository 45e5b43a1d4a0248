/*
 * Runs a schema-driven form screen: it loads a JSON form schema through FormViewModel, renders it
 * into R.id.container with SchemaViews, and sends the answers back through the view model. The
 * static starters put a form type (claims, change request, history or register) and ids into the
 * Intent. onCreate reads them in getBundleData, which picks a branch that requests data and
 * observes viewModel.schema before rendering. TruFormFragment calls back into onFormSubmitted,
 * showDialog and the title contracts. The SharedData singleton carries the stored history values
 * and the language between this activity and the rendered form.
 */
package com.quanevan.trumobile.views.home

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.UnderlineSpan
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.quanevan.androidtruforms.SchemaBuilder
import com.quanevan.androidtruforms.SchemaViews
import com.quanevan.androidtruforms.SharedData
import com.quanevan.androidtruforms.TruFormFragment
import com.quanevan.androidtruforms.exceptions.UnableToParseSchemaException
import com.quanevan.androidtruforms.interfaces.DataContract
import com.quanevan.androidtruforms.interfaces.TitlesListContract
import com.quanevan.androidtruforms.interfaces.TruConsumer
import com.quanevan.truKMM.model.signup.SecurityQuestionsRequestModel
import com.quanevan.trumobile.MySharpApplication
import com.quanevan.trumobile.R
import com.quanevan.trumobile.apis.AuthenticationApi
import com.quanevan.trumobile.apis.ChangesApi
import com.quanevan.trumobile.apis.ClaimsApi
import com.quanevan.trumobile.databinding.ActivityFormBinding
import com.quanevan.trumobile.models.SchemaWrapperModel
import com.quanevan.trumobile.utils.LanguageUtils
import com.quanevan.trumobile.utils.PreferenceUtil
import com.quanevan.trumobile.views.authentication.new_register.SignUpSubmittedActivity
import com.quanevan.trumobile.views.bases.BaseBindingViewModelActivity
import com.quanevan.trumobile.views.home.more.faqs.FaqsFragment
import com.quanevan.trumobile.views.prompts.FormSubmittedPromptActivity
import com.quanevan.trumobile.views.supportTicket.unauthorizedSupportTicket.UnauthorizedSupportActivity
import org.json.JSONObject
import java.util.Locale
import javax.inject.Inject

/**
 * Acts as the form fragment's action listener and as its data and titles provider, so submits,
 * failures, progress display and vehicle, property and policy title lookups all come back to this
 * activity.
 */
class FormActivity : BaseBindingViewModelActivity<FormViewModel, ActivityFormBinding>(),
        TruFormFragment.OnFormActionsListener, DataContract, TitlesListContract {

    /**
     * Id of the schema fetched for claims and change requests; onFormSubmitted also writes it as
     * type_id into the submitted JSON.
     */
    private var jsonSchemaId: String? = null
    /**
     * JSON_SCHEMA_KEY is read both as a Parcelable into this field and as a String into data, so
     * which of the two gets filled depends on which starter put the extra.
     */
    private var jsonSchema: SchemaWrapperModel? = null
    private var isClaims: Boolean = false
    private var historyId: String? = null
    private var formType = 0
    private var isRegister: Boolean = false
    private var progressDialog: ProgressDialog? = null
    /**
     * Raw schema JSON handed to SchemaViews. Claims and change requests replace it with the
     * fetched schema; history and register use the string from the intent.
     */
    private var data: String? = null
    private var currentTitle: String? = null
    /**
     * Holds the latest consumer passed to onRequestData or onRequestTitlesList.
     */
    var titleDataListener: TruConsumer<String>? = null
    override fun setupViewModel(): FormViewModel =
            ViewModelProviders.of(this, FormViewModelFactory()).get(FormViewModel::class.java)

    @Inject
    lateinit var claimsApi: ClaimsApi

    @Inject
    lateinit var changesApi: ChangesApi

    @Inject
    lateinit var registerApi: AuthenticationApi

    @Inject
    lateinit var schemaBuilder: SchemaBuilder

    @Inject
    lateinit var preferenceUtil: PreferenceUtil

    /**
     * Injection must run before getBundleData, because setToolBar and renderSchemaView use
     * preferenceUtil.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MySharpApplication.mySharpApplication.apiComponent.inject(this)
        getBundleData(intent.extras)
        binding!!.tvShowFaq.setTextColor(primaryColors)
        binding!!.tvContactSupport.setTextColor(primaryColors)
        binding!!.tvEnglish.setTextColor(primaryColors)
        binding!!.tvFrench.setTextColor(primaryColors)
        binding!!.slash.setTextColor(primaryColors)
        // The underlined labels are built once here and swapped in by the language click handlers.
        englishSpannable = SpannableString(getString(R.string.english))
                .apply { setSpan(UnderlineSpan(), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
        frenchSpannable = SpannableString(getString(R.string.french))
                .apply { setSpan(UnderlineSpan(), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
    }

    override fun getActivityLayoutResource(): Int =
            R.layout.activity_form

    override fun getFragmentPlaceHolder(): Int {
        return R.id.register_form_container
    }

    private fun setToolBar() {
        val toolBar = binding!!.toolBar

        setSupportActionBar(toolBar)
        toolBar.setBackgroundColor(primaryColors)
        preferenceUtil.getDefaultLanguage()
        // Title priority is register first, then claims, then the title passed by the starter. A
        // history or change-request screen therefore shows currentTitle, which is null when
        // startMeForShowingHistory was used.
        if (isRegister) supportActionBar!!.title = getString(R.string.register_title)
        else if (formType == CLAIMS) supportActionBar!!.title = getString(R.string.claims)
        else supportActionBar!!.title = currentTitle
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        // The toolbar's up arrow goes through handelBack, so an open FAQ fragment is popped before
        // the activity is closed.
        toolBar.setNavigationOnClickListener { handelBack(currentTitle) }
    }

    /**
     * When the bundle is null nothing is loaded or rendered, and the activity stays on an empty
     * layout.
     */
    private fun getBundleData(bundle: Bundle?) {

        if (bundle != null) {
            isClaims = bundle.getBoolean(IS_CLAIMS)
            historyId = bundle.getString(HISTORY_ID)
            jsonSchema = bundle.getParcelable(JSON_SCHEMA_KEY)
            jsonSchemaId = bundle.getString(JSON_SCHEMA_ID)
            formType = bundle.getInt(FORM_TYPE)
            isRegister = bundle.getBoolean(IS_REGISTER)
            currentTitle = bundle.getString(CURRENT_TITLE)
            data = bundle.getString(JSON_SCHEMA_KEY)
            // The provider links are hidden by default; only the register branch shows them.
            binding!!.providerLinksLin.visibility = View.GONE

            // The form needs at least one source to render. For example, startForClaims with a
            // null id leaves all four values null, so the activity shows a toast and closes.
            if (jsonSchemaId == null && jsonSchema == null && historyId == null && data == null) {
                Toast.makeText(this, R.string.requested_schema_not_found, Toast.LENGTH_LONG).show()
                finish()
            } else {
                setToolBar()
                // Claims flow: fetch the schema by id, then store the emitted JSON in data and
                // render it as an editable form.
                if (formType == CLAIMS) {
                    viewModel!!.getClaimsSchema(jsonSchemaId!!)
                    viewModel!!.schema.observe(this) {
                        data = it
                        // Only for this one schema id is the schema's top-level "description"
                        // shown as a note. If the key is missing, getString throws; the error is
                        // caught and logged and the note keeps its layout state. An empty
                        // description is ignored.
                        if (jsonSchemaId == BILLING_DATE_REQUEST_ID) {
                            try {
                                val obj = JSONObject(data)
                                val desc = obj.getString("description")
                                if (!desc.isEmpty()) {
                                    binding!!.noteTv.visibility = View.VISIBLE
                                    binding!!.noteTv.text = obj.getString("description")
                                }
                            } catch (t: Throwable) {
                                Log.e("My App", "Could not parse malformed JSON: \"" + data + "\"")
                            }
                        } else {
                            binding!!.noteTv.visibility = View.GONE
                        }
                        renderSchemaView(false)
                    }
                } else if (formType == REQUEST_CHANGES) {
                    viewModel!!.getChangeSchema(jsonSchemaId!!)

                    viewModel!!.schema.observe(this) {
                        data = it
                        if (jsonSchemaId == BILLING_DATE_REQUEST_ID) {
                            try {
                                val obj = JSONObject(data)
                                val desc = obj.getString("description")
                                if (!desc.isEmpty()) {
                                    binding!!.noteTv.visibility = View.VISIBLE
                                    binding!!.noteTv.text = obj.getString("description")
                                }
                            } catch (t: Throwable) {
                                Log.e("My App", "Could not parse malformed JSON: \"" + data + "\"")
                            }
                        } else {
                            binding!!.noteTv.visibility = View.GONE
                        }
                        renderSchemaView(false)
                    }
                } else if (formType == HISTORY) {
                    if (isClaims) {
                        viewModel!!.getClaimsHistorySchema(historyId!!)
                        viewModel!!.schema.observe(this) {
                            sharedData = SharedData.getInstance()
                            sharedData?.data = it
                            renderSchemaView(true)
                        }
                    } else {
                        viewModel!!.getChangesHistorySchema(historyId!!)
                        viewModel!!.schema.observe(this) {
                            sharedData = SharedData.getInstance()
                            sharedData?.data = it
                            renderSchemaView(true)
                        }
                    }
                } else if (formType == REGISTER) {
                    binding!!.noteTv.visibility = View.GONE
                    binding!!.providerLinksLin.visibility = View.VISIBLE
                    tempId = intent.getIntExtra(JSON_TEMP_ID, 0)
                    renderSchemaView(false)


                    // "WRONG_ANSWERS", in any letter case, shows the inline failure block. Any
                    // other message is read as two parts around "/", so "Title/Body" opens the
                    // failure screen with "Title" and "Body".
                    viewModel!!.failedRequest.observe(this) {
                        hideProgressDialog()
                        if (it.equals("WRONG_ANSWERS", true)) {
                            binding!!.failedLin.visibility = View.VISIBLE
                        } else {
                            val firstMessage = it.split("/")[0]
                            val secondMessage = it.split("/")[1]
                            SignUpSubmittedActivity.startMe(this, false, firstMessage, secondMessage)
                        }
                    }
                    // In register mode the schema LiveData reports the outcome of the
                    // security-answers submission. A non-null value opens the success screen and
                    // closes this one; null only hides the dialog.
                    viewModel!!.schema.observe(this) {
                        hideProgressDialog()
                        if (it != null) {
                            SignUpSubmittedActivity.startMe(this, true, "", "")
                            finish()
                        }
                    }
                }
            }
        }
    }

    /**
     * Temporary sign-up id sent with the security answers and passed on to the support screen.
     */
    private var tempId = 0

    companion object {

        /**
         * This is shared across instances and set by the starter methods. The two history starters
         * leave it as it is, so the history branch assigns it in its observer before
         * renderSchemaView dereferences it; renderSchemaView takes it itself when no starter ran in
         * this process, as after the process was ended.
         */
        private var sharedData: SharedData? = null
        /**
         * Intent extra keys. JSON_SCHEMA_KEY carries either a String or a SchemaWrapperModel,
         * depending on the starter.
         */
        private const val IS_CLAIMS = "IS_CLAIMS"
        private const val HISTORY_ID = "HISTORY_ID"
        private const val JSON_SCHEMA_KEY = "SCHEMA_KEY"
        const val CURRENT_TITLE = "current_title"
        private const val JSON_SCHEMA_ID = "SCHEMA_ID"
        private const val JSON_TEMP_ID = "TEMP_ID"
        const val FORM_TYPE = "FORM_TYPE"
        private const val IS_REGISTER = "IS_REGISTER"
        /**
         * Values for FORM_TYPE. A missing extra reads as 0, which matches no branch in
         * getBundleData.
         */
        const val CLAIMS = 1
        const val REQUEST_CHANGES = 2
        const val HISTORY = 3
        const val REGISTER = 4
        /**
         * Schema id whose description is shown as a note above the form.
         */
        private const val BILLING_DATE_REQUEST_ID = "5b02e4397e3e1117904418ee"

        @JvmStatic
        fun startForClaims(context: Context, id: String?, currentTitle: String?) {

            val intent = Intent(context, FormActivity::class.java).apply {
                putExtra(JSON_SCHEMA_ID, id)
                putExtra(FORM_TYPE, CLAIMS)
                putExtra(CURRENT_TITLE, currentTitle)
            }
            // Set before the activity starts, so renderSchemaView finds the instance already
            // assigned.
            sharedData = SharedData.getInstance()

            context.startActivity(intent)
        }

        fun startForRequestChanges(context: Context, id: String?, currentTitle: String?) {
            val intent = Intent(context, FormActivity::class.java).apply {
                putExtra(JSON_SCHEMA_ID, id)
                putExtra(FORM_TYPE, REQUEST_CHANGES)
                putExtra(CURRENT_TITLE, currentTitle)
            }
            sharedData = SharedData.getInstance()
            context.startActivity(intent)
        }

        /**
         * Puts the schema as a String under JSON_SCHEMA_KEY, so getBundleData reads it into data
         * and the history branch renders it with the fetched answers.
         */
        fun startMeForShowingClaimsHistory(
            context: Context,
            id: String?, schema: String?, isClaims: Boolean, title: String?
        ) {
            val intent = Intent(context, FormActivity::class.java).apply {
                putExtra(FORM_TYPE, HISTORY)
                putExtra(IS_CLAIMS, isClaims)
                putExtra(JSON_SCHEMA_KEY, schema)
                putExtra(HISTORY_ID, id)
                putExtra(CURRENT_TITLE, title)
            }
            context.startActivity(intent)
        }

        /**
         * Puts the schema as a SchemaWrapperModel under JSON_SCHEMA_KEY, which getBundleData reads
         * into jsonSchema rather than data.
         */
        fun startMeForShowingHistory(
            context: Context,
            schemaWrapperModel: SchemaWrapperModel?,
            id: String?,
            isClaims: Boolean
        ) {
            val intent = Intent(context, FormActivity::class.java).apply {
                putExtra(JSON_SCHEMA_KEY, schemaWrapperModel)
                putExtra(FORM_TYPE, HISTORY)
                putExtra(IS_CLAIMS, isClaims)
                putExtra(HISTORY_ID, id)
            }
            context.startActivity(intent)
        }


        /**
         * Register starter taking the schema as a model; startMeForSignUp below passes the same
         * extras with the schema as a String.
         */
        fun startMeForRegister(context: Context, schemaWrapperModel: SchemaWrapperModel?, tempId: Int) {
            val intent = Intent(context, FormActivity::class.java).apply {
                putExtra(JSON_SCHEMA_KEY, schemaWrapperModel)
                putExtra(FORM_TYPE, REGISTER)
                putExtra(JSON_TEMP_ID, tempId)
                putExtra(IS_REGISTER, true)
            }
            sharedData = SharedData.getInstance()
            context.startActivity(intent)
        }

        fun startMeForSignUp(context: Context, schema: String?, tempId: Int) {
            val intent = Intent(context, FormActivity::class.java).apply {
                putExtra(JSON_SCHEMA_KEY, schema)
                putExtra(FORM_TYPE, REGISTER)
                putExtra(JSON_TEMP_ID, tempId)
                putExtra(IS_REGISTER, true)
            }
            sharedData = SharedData.getInstance()
            context.startActivity(intent)
        }
    }

    /**
     * The stored language is copied into SharedData on every render, so the form follows the
     * latest language choice. History mode renders the schema with the saved answers as constant
     * values; other modes render an editable form for formType.
     */
    private fun renderSchemaView(isHistory: Boolean) {
        sharedData = sharedData ?: SharedData.getInstance()
        sharedData!!.language = preferenceUtil.getDefaultLanguage()
        try {
            if (isHistory) {
                SchemaViews.showFragmentWithConstValue(
                    data,
                    sharedData!!.data,
                    this,
                    supportFragmentManager,
                    R.id.container
                )
                hideKeyboard()
            } else {
                SchemaViews.showFragment(formType, data, this, supportFragmentManager, R.id.container)
            }
        } catch (e: UnableToParseSchemaException) {
            e.printStackTrace()
            Toast.makeText(this, getString(R.string.unable_to_parse_schema), Toast.LENGTH_SHORT).show()
            onBackPressed()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Called by the form fragment when it starts sending, so the progress dialog is up before
     * onFormSubmitted makes the request.
     */
    override fun showDialog() {
        showProgressDialog()
    }

    override fun onFormSubmitted(data: String) {
        // Prepend the schema id as "type_id" to the submitted JSON object
        val jsonString = data.substring(1)
        // Dropping the first character assumes data is a JSON object starting with "{". For data
        // {"a":1} and schema id X the result is {"type_id":"X","a":1}, for {} it is
        // {"type_id":"X"}. A null jsonSchemaId is written as the text null.
        val finalJson = "{\"type_id\":\"" + jsonSchemaId.toString() + "\"" +
                (if (jsonString.trim() == "}") "" else ",") + jsonString
        // Claims and change requests send finalJson. Register instead parses the raw answers into
        // a map and returns early. Its outcome arrives through the failedRequest and schema
        // observers attached in getBundleData, not through isSubmitted.
        when (formType) {
            CLAIMS -> {
                viewModel!!.submitClaim(finalJson)
            }
            REGISTER -> {

                hideKeyboard()
                binding!!.failedLin.visibility = View.GONE
                // A TypeToken keeps the generic Map type for Gson, which turns JSON numbers in
                // such a map into Double values.
                val mapType = object : TypeToken<Map<String, Any>>() {}.type
                val securityQuestionsAnswers: Map<String, Any> = Gson().fromJson(data, mapType)
                viewModel!!.submitSecurityQuestion(SecurityQuestionsRequestModel(tempId, securityQuestionsAnswers))
                return
            }
            else -> {
                viewModel!!.submitChangeRequest(finalJson)
            }
        }
        // On success the confirmation prompt opens for this form type and the activity finishes.
        // On failure a snackbar is shown and the form stays open for another try.
        viewModel!!.isSubmitted().observe(this) {
            if (it) {
                hideProgressDialog()
                FormSubmittedPromptActivity.start(this, formType)
                finish()
            } else {
                hideProgressDialog()
                showSnackBar(R.string.answers_failed_to_send)
            }
        }

    }

    /**
     * Only reports the problem; unlike a parse failure in renderSchemaView, the activity stays
     * open.
     */
    override fun onFormFailed() {
        Toast.makeText(this, getString(R.string.unable_to_parse_schema), Toast.LENGTH_SHORT).show()
    }

    /**
     * Does nothing when no dialog was ever created or it is already closed.
     */
    private fun hideProgressDialog() {
        if (progressDialog != null) {
            if (progressDialog!!.isShowing) {
                progressDialog!!.dismiss()
            }
        }
    }

    /**
     * Snackbar.make treats 2750 as a custom duration in milliseconds.
     */
    private fun showSnackBar(@StringRes answersFailedToSend: Int) {
        val snackbar = Snackbar.make(
            findViewById(R.id.container),
            getString(answersFailedToSend), 2750
        )
        snackbar.show()
    }

    /**
     * A dialog that is already showing is reused. Otherwise a new one is made, and the user can
     * dismiss it by tapping outside or pressing back.
     */
    private fun showProgressDialog() {
        if (progressDialog != null) if (progressDialog!!.isShowing) return
        progressDialog = ProgressDialog(this)
        progressDialog!!.setTitle(R.string.sending_your_answers)
        progressDialog!!.setCanceledOnTouchOutside(true)
        progressDialog!!.setCancelable(true)
        progressDialog!!.show()
    }

    /**
     * Asks the window to keep the soft keyboard hidden.
     */
    fun hideKeyboard() {
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
    }

    /**
     * Shows the FAQ in this activity with its own title; handelBack puts currentTitle back when
     * the back stack is popped.
     */
    fun onClickFAQTV() {
        supportActionBar!!.title = getString(R.string.faq_fragment_title)
        navigateToFragment(FaqsFragment.newInstance(""), "", true)
    }

    fun onClickContactSupport() {
        UnauthorizedSupportActivity.startMeFromRegister(this, tempId)
    }

    /**
     * Saves English as the user's language and updates the resources, then underlines English and
     * shows French as plain text. The French handler below does the reverse.
     */
    fun clickOnEnglishLang() {
        preferenceUtil.editValue(
                PreferenceUtil.DefaultKeys.CURRENT_USER_LANGUAGE,
                Locale.ENGLISH.language
        )
        LanguageUtils.updateResources(this, Locale.ENGLISH.language, false)
        binding!!.tvEnglish.text = englishSpannable
        binding!!.tvFrench.text = getString(R.string.french)
    }

    fun clickOnFrenchLang() {
        preferenceUtil.editValue(
                PreferenceUtil.DefaultKeys.CURRENT_USER_LANGUAGE,
                Locale.FRENCH.language
        )
        LanguageUtils.updateResources(this, Locale.FRENCH.language, false)
        binding!!.tvFrench.text = frenchSpannable
        binding!!.tvEnglish.text = getString(R.string.english)
    }

    private var englishSpannable: SpannableString? = null
    private var frenchSpannable: SpannableString? = null

    /**
     * Pops one fragment and restores the given title while the back stack has entries; otherwise
     * closes the activity.
     */
    private fun handelBack(title: String?) {
        if (supportFragmentManager.backStackEntryCount != 0) {
            supportFragmentManager.popBackStack()
            supportActionBar!!.title = title
        } else {
            finish()
        }
    }

    /**
     * Expects SharedData.data to hold a JSON object of saved answers. Each reference key found
     * there triggers a title lookup whose results go to the consumer. For
     * {"select_vehicle":"abc"}, get("vehicle") is null, so the lookup falls back to "abc" and
     * calls getVehicleTitle("abc").
     */
    override fun onRequestData(titleLoadedListener: TruConsumer<String>) {
        titleDataListener = titleLoadedListener

        val obj = JsonParser.parseString(sharedData!!.data) as JsonObject

        if (obj.has("vehicle") || obj.has("select_vehicle")) {
            var model = obj.get("vehicle")?.asString

            if (model == null) {
                model = obj.get("select_vehicle").asString
            }

            if (model != null) {
                viewModel!!.getVehicleTitle(model)
                viewModel!!.title.observe(this) {
                    titleLoadedListener.accept(it)
                }
            }
        }

        // Same fallback as for vehicles: "property" first, then "select_property".
        if (obj.has("property") || obj.has("select_property")) {
            var model = obj.get("property")?.asString

            if (model == null) {
                model = obj.get("select_property").asString
            }

            viewModel!!.getPropertyTitle(model!!)
            viewModel!!.title.observe(this) {
                titleLoadedListener.accept(it)
            }
        }

        if (obj.has("select_policy")) {
            val model = obj.get("select_policy").asString

            viewModel!!.getPolicyTitle(model)
            viewModel!!.title.observe(this) {
                titleLoadedListener.accept(it)
            }
        }

        // The dialog is hidden as soon as the lookups are started, not when their titles arrive.
        hideProgressDialog()
    }

    /**
     * type is matched to "/vehicles", "/properties" or "/policies" ignoring case. A null or other
     * type starts no request but still hides the dialog, since the nullable equals extension
     * returns false for null.
     */
    override fun onRequestTitlesList(titlesLoadedListener: TruConsumer<String>, type: String?) {
        titleDataListener = titlesLoadedListener

        if (type.equals("/vehicles", ignoreCase = true)) {
            viewModel!!.getVehicleTitlesList()
            viewModel!!.title.observe(this) {
                titlesLoadedListener.accept(it)
            }
        }

        if (type.equals("/properties", ignoreCase = true)) {
            viewModel!!.getPropertyTitlesList()
            viewModel!!.title.observe(this) {
                titlesLoadedListener.accept(it)
            }
        }

        if (type.equals("/policies", ignoreCase = true)) {
            viewModel!!.getPolicyTitlesList()
            viewModel!!.title.observe(this) {
                titlesLoadedListener.accept(it)
            }
        }

        hideProgressDialog()
    }

}
