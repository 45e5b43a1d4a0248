/*
 * Collects the form and turns each picked image into a base64 PNG string. It then hands a single
 * SupportTicketRequestModel to UnauthorizedSupportViewModel.submitTicket. The view model's
 * isSubmitted re-enables the submit button, and on success the activity shows a toast and closes.
 * The images list is shared with SupportImagesAdapter: picks add to it here, and removals happen
 * in the adapter. The two start methods differ only in the extras that later set formCategory and
 * attempt_id.
 */
package com.quanevan.trumobile.views.supportTicket.unauthorizedSupportTicket

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.quanevan.truKMM.model.support_ticket.SupportTicketRequestModel
import com.quanevan.trumobile.MySharpApplication
import com.quanevan.trumobile.R
import com.quanevan.trumobile.databinding.ActivityUnauthorizedSupportTicketBinding
import com.quanevan.trumobile.utils.PreferenceUtil
import com.quanevan.trumobile.utils.Utils
import com.quanevan.trumobile.views.bases.BaseBindingViewModelActivity
import com.quanevan.trumobile.views.supportTicket.SupportImagesAdapter
import com.quanevan.trumobile.views.supportTicket.UnauthorizedSupportModelFactory
import com.quanevan.trumobile.views.supportTicket.UnauthorizedSupportViewModel
import java.io.ByteArrayOutputStream
import javax.inject.Inject

/**
 * Contact support without being signed in (from the login, lock and sign-up screens): name,
 * e-mail, phone, policy number, description and images. The ticket goes to the server; opened
 * from a sign-up it carries that attempt's id.
 */
class UnauthorizedSupportActivity :
    BaseBindingViewModelActivity<UnauthorizedSupportViewModel, ActivityUnauthorizedSupportTicketBinding>() {

    /**
     * Filled by appComponent.inject at the start of onCreate, before the submit button's colour is
     * read from it.
     */
    @Inject
    lateinit var preferenceUtil: PreferenceUtil

    /**
     * The same list instance is given to the adapter and is never copied, so removals there show
     * up here at submit time.
     */
    private val images = ArrayList<Bitmap>()
    private val imagesAdapter = SupportImagesAdapter(images)
    /**
     * Registered while the activity is being constructed, as the activity result API requires
     * before the activity starts. A cancelled pick gives null and adds nothing.
     */
    private val pickImage = registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        uri?.let { addImage(it) }
    }

    companion object {
        private const val ATTEMPT_ID = "attempt_id"
        private const val FROM_REGISTER = "from_register"

        /**
         * Starts without extras, so the ticket is sent with category "login" and attempt_id 0.
         */
        @JvmStatic
        fun startMeFromLogin(context: Context) {
            context.startActivity(Intent(context, UnauthorizedSupportActivity::class.java))
        }

        @JvmStatic
        fun startMeFromRegister(context: Context, attemptId: Int) {
            val intent = Intent(context, UnauthorizedSupportActivity::class.java)
            intent.putExtra(FROM_REGISTER, true)
            intent.putExtra(ATTEMPT_ID, attemptId)
            context.startActivity(intent)
        }
    }

    override fun getActivityLayoutResource() = R.layout.activity_unauthorized_support_ticket

    override fun getFragmentPlaceHolder() = 0

    /**
     * The factory ignores the requested class, so this get must ask for
     * UnauthorizedSupportViewModel.
     */
    override fun setupViewModel(): UnauthorizedSupportViewModel = ViewModelProvider(
        this, UnauthorizedSupportModelFactory(MySharpApplication.getMySharpApplication().apiComponent)
    ).get(UnauthorizedSupportViewModel::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injected before super.onCreate, so preferenceUtil is set before the base class's
        // onCreate runs and before this method reads it.
        MySharpApplication.getMySharpApplication().appComponent.inject(this)
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolBar)
        supportActionBar?.title = getString(R.string.contact_support)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolBar.setNavigationOnClickListener { finish() }
        // Color.parseColor throws IllegalArgumentException if the stored colour string cannot be
        // parsed.
        binding.submitTicketBtn.setBackgroundColor(Color.parseColor(preferenceUtil.primaryColor))
        binding.imagesListRv.layoutManager = LinearLayoutManager(this)
        binding.imagesListRv.adapter = imagesAdapter

        // Fires on either outcome. False only re-enables the button so the user can try again, and
        // true closes the screen. After a configuration change the last value is delivered again.
        viewModel.isSubmitted.observe(this) { submitted ->
            binding.submitTicketBtn.isEnabled = true
            if (submitted) {
                Toast.makeText(this, R.string.support_ticket_sent, Toast.LENGTH_LONG).show()
                finish()
            }
        }
    }

    /**
     * Opens the content picker for any image type. The chosen Uri arrives in pickImage's callback.
     */
    fun onClickUploadImageBtn() {
        pickImage.launch("image/*")
    }

    private fun addImage(uri: Uri) {
        // Either a null stream or a bitmap that decodeStream cannot decode ends up null and shows
        // the unreadable-image snackbar. A decoded image is kept in memory at full size.
        val bitmap = contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
        if (bitmap == null) {
            showSnackBarFromResource(R.string.support_image_unreadable)
            return
        }
        images.add(bitmap)
        // The new bitmap is the last entry, so its position is size - 1.
        imagesAdapter.notifyItemInserted(images.size - 1)
    }

    /** Name, e-mail and description are required; the e-mail must be valid. */
    fun validateFieldsAndSubmit() {
        val required = getString(R.string.req_fileds)
        // All three checks are evaluated before the return below, so each field's check runs even
        // when an earlier field is empty.
        val missingName = Utils.isEmpty(binding.nameClientEt, required)
        val missingEmail = Utils.isEmpty(binding.emailClientEt, required)
        val missingDescription = Utils.isEmpty(binding.issueDescriptionClientEt, required)
        if (missingName || missingEmail || missingDescription) return
        val email = binding.emailClientEt.text.toString().trim()
        // Checked only once the required fields are filled. A valid address clears any earlier
        // error.
        if (!Utils.isValidEmail(email)) {
            binding.emailLayout.error = getString(R.string.invalid_mail)
            return
        }
        binding.emailLayout.error = null

        val ticket = SupportTicketRequestModel()
        ticket.clientName = binding.nameClientEt.text.toString().trim()
        ticket.clientEmail = email
        // The optional fields are null when the text is null. Empty text gives an empty string,
        // not null.
        ticket.clientPhone = binding.phoneClientEt.text?.toString()?.trim()
        ticket.policyNumber = binding.policyNumClientEt.text?.toString()?.trim()
        ticket.issueDescription = binding.issueDescriptionClientEt.text.toString().trim()
        val fromRegister = intent.getBooleanExtra(FROM_REGISTER, false)
        // The category depends on how the activity was started. Via startMeFromRegister with
        // attemptId 12, the ticket gets "signup" and attempt_id 12. Via startMeFromLogin, it gets
        // "login" and the default of 0.
        ticket.formCategory = if (fromRegister) "signup" else "login"
        ticket.issueRelatedTo = "other"
        ticket.attempt_id = intent.getIntExtra(ATTEMPT_ID, 0)
        ticket.notify_client = 1
        // Every image is encoded when the user submits, in list order, on the main thread.
        ticket.images = images.map { toBase64(it) }
        // Stays disabled until isSubmitted emits, which prevents a second submission while the
        // first is in flight.
        binding.submitTicketBtn.isEnabled = false
        viewModel.submitTicket(ticket)
    }

    private fun toBase64(bitmap: Bitmap): String {
        val bytes = ByteArrayOutputStream()
        // PNG is lossless, so the quality argument of 100 is ignored. NO_WRAP keeps the base64
        // string on one line with no line breaks.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, bytes)
        return Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP)
    }
}
