/*
 * Shows a policy card image for a unit and lets the user save it to the shared Pictures folder,
 * share it, open the policy's documents or open a guide. setupViewModelFactory reads the arguments
 * packed by newInstance and derives the file name and display titles from them. The observer set
 * up in onCreateView decodes the view model's Base64 string to a bitmap, and imgBase64 keeps the
 * last string that decoded. Menu actions decode that string again and go through permission-check
 * wrappers generated from the PermissionsDispatcher annotations, which end in savePhoto,
 * sharePhoto or a denial handler. isSaved, set by the menu before each action, tells savePhoto
 * whether to show its success toast.
 */
package com.quanevan.trumobile.views.pinkcard

import android.Manifest
import android.content.ContentValues
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import android.util.Base64
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider

import com.snatik.storage.Storage
import com.quanevan.trumobile.MySharpApplication
import com.quanevan.trumobile.R
import com.quanevan.trumobile.databinding.FragmentPinkCardBinding
import com.quanevan.trumobile.utils.PreferenceUtil
import com.quanevan.trumobile.views.bases.BaseBindingViewModelFragment
import com.quanevan.trumobile.views.home.HomeActivity
import com.quanevan.trumobile.views.home.more.my_documents.AllDocumentsListFragment
import com.quanevan.trumobile.views.prompts.PinkCardLiabilityPromptActivity

import java.io.File
import java.io.IOException
import java.util.UUID

import javax.inject.Inject

import kotlin.jvm.JvmStatic

import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnNeverAskAgain
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.OnShowRationale
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.RuntimePermissions

@RuntimePermissions
class PinkCardFragment :
    BaseBindingViewModelFragment<PinkCardViewModel, FragmentPinkCardBinding>() {

    /**
     * Keys under which newInstance stores its arguments; setupViewModelFactory reads them back
     * with the same constants, so a renamed key must change in both places.
     */
    companion object {

        private const val EXTRA_UNIT_ID = "extra_unit_id"
        private const val EXTRA_TITLE = "extra_title"
        private const val POLICY_ID = "policy_id_pink_crad"
        private const val POLICY_NUMBER = "policy_number_pink_card"
        private const val FUTURE_POLICY = "future_policy"

        @JvmStatic
        fun newInstance(
            unitId: Long,
            unitTitle: String?,
            policyId: Long,
            policyNumber: String?,
            isFuturePolicy: Boolean
        ) =
            PinkCardFragment().apply {
                arguments = Bundle().apply {
                    putLong(EXTRA_UNIT_ID, unitId)
                    putString(EXTRA_TITLE, unitTitle)
                    putLong(POLICY_ID, policyId)
                    putString(POLICY_NUMBER, policyNumber)
                    putBoolean(FUTURE_POLICY, isFuturePolicy)
                }
            }
    }

    /**
     * File name base for saved images, shortened in setupViewModelFactory; unitFullTitle keeps the
     * unshortened title for the on-screen label, and fullTitle holds the toolbar and guide title.
     */
    private var unitTitle: String? = null
    private var fullTitle: String? = null
    private var unitFullTitle: String? = null
    /**
     * True for a download and false for a share; savePhoto reads it to decide whether to show the
     * saved toast.
     */
    private var isSaved = false
    private var policyId: Long = 0
    private var policyNumber: String? = null
    private var isFuturePolicy: Boolean = false
    /**
     * Per-instance flag, so the liability prompt opens on the first view creation only, not when
     * the view is rebuilt from the back stack; a newly created fragment instance starts at false
     * again.
     */
    private var isCardVisible: Boolean = false

    @Inject
    lateinit var preferenceUtil: PreferenceUtil

    /**
     * Last Base64 string that decoded to a bitmap; it stays null until then, which keeps the
     * download and share items inert and makes onResume request the image.
     */
    private var imgBase64: String? = null
    private var storage: Storage? = null
    /**
     * Reads all arguments into fields before building the factory; checkIfFuturePolicy and
     * getToolbar depend on the titles set here. A missing unit id arrives as -1 and a missing
     * policy id as 0.
     */
    override fun setupViewModelFactory(): ViewModelProvider.Factory {

        assert(arguments != null)
        val unitId = requireArguments().getLong(EXTRA_UNIT_ID, -1)
        unitTitle = requireArguments().getString(EXTRA_TITLE)
        unitFullTitle = unitTitle
        policyId = requireArguments().getLong(POLICY_ID)
        policyNumber = requireArguments().getString(POLICY_NUMBER)
        isFuturePolicy = requireArguments().getBoolean(FUTURE_POLICY)


        // A non-empty title longer than 15 characters has its slashes turned into underscores, so
        // it cannot add path segments to the file name, and is then cut to 15: "Unit
        // 12/A/Building-North" becomes "Unit 12_A_Build". A non-empty title of 15 characters or
        // fewer is replaced by "PinkCard", and a null or empty title is left as it is.
        unitTitle?.let {
            if (it.isNotEmpty()) {
                unitTitle = if (it.length > 15) it.replace("/".toRegex(), "_").substring(0, 15)
                else "PinkCard"
            }
        }

        fullTitle = resources.getString(R.string.pink_card)
        return PinkCardViewModelFactory(
            MySharpApplication.mySharpApplication.apiComponent,
            unitId
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MySharpApplication.mySharpApplication.appComponent.inject(this)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.pink_card_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> requireActivity().onBackPressed()
            // Without a loaded image the download and share items do nothing. The bitmap is
            // decoded again from imgBase64 rather than taken from the image view.
            R.id.download -> {
                isSaved = true
                imgBase64?.let { base64 ->
                    savePhotoWithPermissionCheck(loadPinkCardView(base64))
                }
            }
            R.id.share -> {
                isSaved = false
                imgBase64?.let { base64 ->
                    sharePhotoWithPermissionCheck(loadPinkCardView(base64))
                }
            }
            R.id.policy_documents -> {
                if (activity != null) {
                    val fragment =
                        AllDocumentsListFragment.startMeToGetDocumentsWithPolicyNumber(policyNumber)
                    (activity as HomeActivity).navigateToFragment(
                        fragment,
                        fragment.tag,
                        true
                    )
                }
            }
            else -> {
                // Any item id not matched above throws, so every item in pink_card_menu needs a
                // branch here.
                throw IllegalArgumentException()
            }
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        setHasOptionsMenu(true)
        storage = Storage(context)

        // Only a string that decodes to a bitmap is shown and stored; a failed decode leaves the
        // previous image and imgBase64 untouched.
        viewModel!!.getImageBase64LiveData().observe(viewLifecycleOwner, { base64 ->
            loadPinkCardView(base64)?.let { bitmap ->
                binding!!.pvPinkCard.setImageBitmap(bitmap)
                binding!!.pvPinkCard.viewTreeObserver.addOnGlobalLayoutListener(object :
                    ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        binding!!.pvPinkCard.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    }

                })
                imgBase64 = base64
            }
        })

        // Tapping the connection-error view asks the view model to load the image again.
        setOnConnectionErrorClickListener {
            viewModel!!.loadPinkCardBase64()
        }

        if (!isCardVisible) PinkCardLiabilityPromptActivity.start(activity as Context)
        isCardVisible = true

        binding!!.goToGuid.setOnClickListener { navigate() }
        // parseColor throws IllegalArgumentException when the stored primary color is not a color
        // string, so the preference must hold a value such as "#RRGGBB".
        val color = Color.parseColor(preferenceUtil.getPrimaryColor())

        binding!!.goToGuid.setBackgroundColor(color)
        binding!!.futureTv.setTextColor(color)
        binding!!.exclamationBtnDetails.background.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
        checkIfFuturePolicy()
        return view
    }

    /**
     * Picks the label length limit and truncates unitFullTitle with an ellipsis. A future-dated
     * policy uses a different limit resource and also shows the notice layout and its tap message.
     * With a limit of 20, a 25-character title shows its first 20 characters plus "...".
     * unitFullTitle must be non-null here, so a missing title argument fails with
     * NullPointerException.
     */
    private fun checkIfFuturePolicy() {
        var limit = resources.getInteger(R.integer.pink_card_truncated_length)
        if (isFuturePolicy) {
            binding!!.futurePolicyLayoutDetails.visibility = View.VISIBLE
            binding!!.exclamationBtnDetails.setOnClickListener { showMessage() }
            limit = resources.getInteger(R.integer.pink_card_with_future_truncated_length)
        }
        if (unitFullTitle!!.length > limit) unitFullTitle =
            "${unitFullTitle!!.substring(0, limit)}..."

        binding!!.unitTitle.text = unitFullTitle
    }

    private fun showMessage() {
        Toast.makeText(
            activity, requireActivity().getString(R.string.this_policy_is_not_yet_in_effect),
            Toast.LENGTH_SHORT
        )
            .show()
    }

    /**
     * When the guide flag is false, the system Settings screen opens directly; otherwise, and by
     * default when the flag was never stored, the guide fragment opens with the toolbar title.
     */
    private fun navigate() {
        if (!preferenceUtil.getBoolean(PreferenceUtil.DefaultKeys.IS_SHOW_GUIDE, true)) {
            startActivity(Intent(Settings.ACTION_SETTINGS))
        } else {
            if (activity != null) {
                val fragment = GuidInformationFragment.startMe(fullTitle)
                (activity as HomeActivity).navigateToFragment(
                    fragment,
                    fragment.tag,
                    true
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Requests the image only while none has been decoded, so returning to the screen does not
        // reload a card already shown, while a failed load is retried on each resume.
        if (imgBase64 == null) viewModel!!.loadPinkCardBase64()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // NOTE: delegate the permission handling to generated function
        onRequestPermissionsResult(requestCode, grantResults)
    }

    @NeedsPermission(
        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE
    )
    fun savePhoto(bitmap: Bitmap?) {
        try {
            // The target is the Pictures directory plus unitTitle plus the png resource suffix.
            val filePath =
                storage!!.getExternalStorageDirectory(Environment.DIRECTORY_PICTURES) + File.separator + unitTitle + getString(
                    R.string.png
                )
            // When that name is taken, a random UUID goes between title and extension, so an
            // earlier download is not overwritten.
            val storageFilePath = if (storage!!.isFileExist(filePath)) {
                val uid = UUID.randomUUID().toString()
                storage!!.getExternalStorageDirectory(Environment.DIRECTORY_PICTURES) + File.separator + unitTitle + uid + getString(
                    R.string.png
                )
            } else {
                filePath
            }
            // A file that could not be written is reported as not saved.
            if (!storage!!.createFile(storageFilePath, bitmap)) throw IOException(storageFilePath)

            // Add the image to the system gallery
            val values = ContentValues()
            values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis())
            values.put(MediaStore.Images.Media.MIME_TYPE, getString(R.string.type_image_png))
            // Registers the written file by path so it appears in the gallery. From Android 10 the
            // media store refuses a path (_data); there the media scanner picks the file up.
            values.put(MediaStore.MediaColumns.DATA, storageFilePath)
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) requireContext().contentResolver.insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                values
            )
            // isSaved separates download from share. Only a download shows the toast, and only
            // once the image is saved.
            if (isSaved) Toast.makeText(activity, getString(R.string.saved), Toast.LENGTH_SHORT)
                .show()
        } catch (e: Exception) {
            showSnackBar(getString(R.string.save_failed))
        }
    }

    @NeedsPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun sharePhoto(bitmap: Bitmap?) {
        // Uses the base name without the UUID suffix, so it finds only the first saved copy. If
        // that file is absent, the image is saved and, once the file is there, sharePhoto is
        // entered again through the permission check, so the second pass finds the file.
        val imagePath = storage!!.getExternalStorageDirectory(Environment.DIRECTORY_PICTURES) +
                File.separator + unitTitle +
                getString(R.string.png)
        if (storage!!.isFileExist(imagePath)) {
            val file = storage!!.getFile(imagePath)
            // The authority string must match a FileProvider declared in the manifest, with a path
            // that covers the Pictures folder, or getUriForFile throws IllegalArgumentException.
            val uri = FileProvider.getUriForFile(
                requireActivity(),
                "com.example.mobileapp${getString(R.string.document_provider)}",
                file
            )
            // The chooser lets the user pick the receiving app; the MIME type and the extra key
            // both come from string resources.
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = getString(R.string.share_type)
            intent.putExtra(getString(R.string.share_intent_type), uri)
            startActivity(
                Intent.createChooser(
                    intent,
                    getString(R.string.share_title)
                )
            )
        } else {
            savePhotoWithPermissionCheck(bitmap)
            // Shared again only when the save wrote the file, so a failed save ends here.
            if (storage!!.isFileExist(imagePath)) sharePhotoWithPermissionCheck(bitmap)
        }
    }

    @OnPermissionDenied(
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    /**
     * Both denial handlers show the same save-failed snackbar for a save or a share, since both
     * ask for storage write access.
     */
    fun externalStorageDenied() {
        showSnackBar(getString(R.string.save_failed))
    }

    @OnNeverAskAgain(
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    fun showNeverAskForStorage() {
        showSnackBar(getString(R.string.save_failed))
    }

    @OnShowRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun showRationaleForStorage(request: PermissionRequest) {
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.permission_pink_card)
            .setPositiveButton(R.string.allow) { _: DialogInterface, _: Int ->
                request.proceed()
            }
            .setNegativeButton(R.string.deny) { _: DialogInterface, _: Int ->
                request.cancel()
            }
            .show()
    }

    /**
     * Decodes on every call with no caching and returns null for a null, malformed or non-image
     * string, so every caller treats null as no image.
     */
    private fun loadPinkCardView(imgBase64: String?): Bitmap? {
        var bitmap: Bitmap? = null
        try {
            // A null or malformed string throws a RuntimeException,
            // caught below. Bytes that are not an image make decodeByteArray return null.
            val imageBytes: ByteArray = Base64.decode(imgBase64, Base64.DEFAULT)
            bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
        } catch (ex: RuntimeException) {
            bitmap = null
        }
        return bitmap
    }

    /**
     * Sets the title each time the base class asks for the toolbar; fullTitle is null until
     * setupViewModelFactory has run.
     */
    override fun getToolbar(): Toolbar {
        binding!!.toolBar.title = fullTitle
        return binding!!.toolBar
    }

    override fun getFragmentLayoutResource(): Int = R.layout.fragment_pink_card

    override fun getVMClass(): Class<PinkCardViewModel> = PinkCardViewModel::class.java

}
