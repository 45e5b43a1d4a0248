/*
 * The signed-in support form. It picks images into a list shared with SupportImagesAdapter, builds
 * a SupportTicketRequestModel on submit and hands it to UserSupportTicketViewModel. The view
 * model's isSubmitted re-enables the button, and on success the fragment pops itself off the back
 * stack. Name and e-mail come only from the arguments set in newInstance, so the fragment must be
 * created through that method. Otherwise requireArguments throws on submit.
 */
package com.quanevan.trumobile.views.supportTicket.userSupportTicket

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.quanevan.truKMM.model.support_ticket.SupportTicketRequestModel
import com.quanevan.trumobile.R
import com.quanevan.trumobile.databinding.FragmentUserSupportTicketBinding
import com.quanevan.trumobile.utils.Utils
import com.quanevan.trumobile.views.bases.BaseBindingViewModelFragment
import com.quanevan.trumobile.views.supportTicket.SupportImagesAdapter
import java.io.ByteArrayOutputStream

/**
 * Contact support while signed in: the user's name and e-mail come with the ticket, the user adds
 * phone, policy number, a description (required) and images.
 */
class UserSupportTicketFragment :
    BaseBindingViewModelFragment<UserSupportTicketViewModel, FragmentUserSupportTicketBinding>() {

    /**
     * The same list instance the adapter removes from, so the ticket carries only the images still
     * shown.
     */
    private val images = ArrayList<Bitmap>()
    private val imagesAdapter = SupportImagesAdapter(images)
    /**
     * Registered while the fragment is being constructed, before it is created, as the activity
     * result API requires. A cancelled pick gives null and is ignored.
     */
    private val pickImage = registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        uri?.let { addImage(it) }
    }

    override fun getFragmentLayoutResource(): Int = R.layout.fragment_user_support_ticket

    override fun getVMClass(): Class<UserSupportTicketViewModel> = UserSupportTicketViewModel::class.java

    /**
     * NewInstanceFactory calls the view model's no-argument constructor, which
     * UserSupportTicketViewModel has.
     */
    override fun setupViewModelFactory(): ViewModelProvider.Factory = ViewModelProvider.NewInstanceFactory()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observed with the fragment, not its view, as lifecycle owner. Binding is reached through
        // safe calls in case it is null when a value arrives.
        viewModel!!.isSubmitted.observe(this) { submitted ->
            binding?.submitTicketBtn?.isEnabled = true
            if (submitted) {
                Toast.makeText(requireContext(), R.string.support_ticket_sent, Toast.LENGTH_LONG).show()
                // Leaves by popping the back stack rather than finishing the activity. False only
                // re-enables the button so the user can retry.
                parentFragmentManager.popBackStack()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Binding is read only after super.onCreateView returns, and is assumed non-null from then
        // on.
        binding!!.imagesListRv.layoutManager = LinearLayoutManager(context)
        binding!!.imagesListRv.adapter = imagesAdapter
        binding!!.uploadImageLin.setOnClickListener { pickImage.launch("image/*") }
        binding!!.submitTicketBtn.setOnClickListener { validateFieldsAndSubmit() }
        return view
    }

    private fun addImage(uri: Uri) {
        // Both an unopenable Uri and undecodable data give null here and show the unreadable-image
        // snackbar.
        val bitmap = requireContext().contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
        if (bitmap == null) {
            showSnackBarFromResource(R.string.support_image_unreadable)
            return
        }
        images.add(bitmap)
        // The new bitmap is the last entry, so its position is size - 1.
        imagesAdapter.notifyItemInserted(images.size - 1)
    }

    private fun validateFieldsAndSubmit() {
        // Only the description is required here. An empty description stops the submit.
        if (Utils.isEmpty(binding!!.issueDescriptionClientEt, getString(R.string.req_fileds))) return
        val ticket = SupportTicketRequestModel()
        // getString gives null if the arguments lack this key.
        ticket.clientName = requireArguments().getString(NAME)
        ticket.clientEmail = requireArguments().getString(EMAIL)
        ticket.clientPhone = binding!!.phoneClientEt.text?.toString()?.trim()
        ticket.policyNumber = binding!!.policyNumClientEt.text?.toString()?.trim()
        ticket.issueDescription = binding!!.issueDescriptionClientEt.text.toString().trim()
        // A fixed category for signed-in tickets. No attempt_id is set, so the model keeps its own
        // default.
        ticket.formCategory = "contact_us"
        ticket.issueRelatedTo = "other"
        ticket.notify_client = 1
        ticket.images = images.map { toBase64(it) }
        // Disabled until isSubmitted emits, so a second tap cannot send the same ticket twice.
        binding!!.submitTicketBtn.isEnabled = false
        viewModel!!.submitTicket(ticket)
    }

    private fun toBase64(bitmap: Bitmap): String {
        val bytes = ByteArrayOutputStream()
        // Quality is ignored for lossless PNG, and NO_WRAP gives one line with no line breaks.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, bytes)
        return Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP)
    }

    override fun getToolbar(): Toolbar? {
        // Sets the title as a side effect each time the base class asks for the toolbar.
        binding!!.toolBar.title = getString(R.string.contact_support)
        return binding!!.toolBar
    }

    companion object {
        private const val NAME = "name"
        private const val EMAIL = "email"

        @JvmStatic
        fun newInstance(name: String, email: String): Fragment {
            val fragment = UserSupportTicketFragment()
            fragment.arguments = Bundle().apply {
                putString(NAME, name)
                putString(EMAIL, email)
            }
            return fragment
        }
    }
}
