/*
 * Shows one policy document as a PDF and lets the user share, download or print it. The companion
 * factory used decides the path: a direct document id loads the Base64 content at once, while the
 * recent-document path first asks the view model for a policy's recent document and then loads
 * that document's content. Each payload from documentBase64LiveData is kept in docBase64 for later
 * menu actions and, after the generated dispatcher checks storage permission, is decoded into a
 * cache file named after policyTitleName and rendered in the PDF viewer. Share and download decode
 * the stored payload again into public folders, with the shareIsClicked and isSaved flags set by
 * the menu choosing the branch and the feedback. removeDocs runs at pause, stop and destroy to
 * delete the cache file.
 */
package com.quanevan.trumobile.views.showDocumentPdf

import android.Manifest
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.print.PrintAttributes
import android.print.PrintManager
import android.util.Base64
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.content.Intent
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.content.FileProvider
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.pdfview.PDFView
import com.snatik.storage.Storage
import com.quanevan.truKMM.model.document.DocumentItemModel
import com.quanevan.trumobile.MySharpApplication
import com.quanevan.trumobile.R
import com.quanevan.trumobile.databinding.FragmentDocumentPdfBinding
import com.quanevan.trumobile.utils.CryptionUtilities.Cryptography
import com.quanevan.trumobile.utils.PreferenceUtil
import com.quanevan.trumobile.views.bases.BaseBindingViewModelFragment
import com.quanevan.trumobile.views.home.HomeActivity
import com.quanevan.trumobile.views.home.more.my_documents.AllDocumentsListFragment
import com.quanevan.trumobile.views.supportTicket.userSupportTicket.UserSupportTicketFragment
import java.io.File
import java.io.IOException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.UnrecoverableEntryException
import java.security.cert.CertificateException
import java.util.UUID
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.inject.Inject
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnNeverAskAgain
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.OnShowRationale
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.RuntimePermissions

@RuntimePermissions
class DocumentPdfFragment : BaseBindingViewModelFragment<DocumentViewModel, FragmentDocumentPdfBinding>() {

    /**
     * Built in onCreate from the fragment context and used only to decrypt the stored user name
     * and email before opening a support ticket.
     */
    private var cryptography: Cryptography? = null

    @Inject
    lateinit var preferenceUtil: PreferenceUtil
    private var pdfView: PDFView? = null
    private var policyTitleName: String? = null
    private var policyNumber: String? = null
    private var storage: Storage? = null
    /**
     * Stays 0 until set from the arguments or from the recent document; it is also the print job
     * name.
     */
    private var documentId: Long = 0
    private var documentType: String? = null
    private var isRecentDocument: Boolean = false
    private var isFuturePolicy: Boolean = false
    private var policyId: Long = 0
    /**
     * Last payload delivered by the view model; share and download do nothing while it is still
     * null.
     */
    private var docBase64: String? = null
    private var issueDate: String? = null
    /**
     * True only for the download action; it enables the saved toast and the save-failed snackbar,
     * and a failed write resets it.
     */
    private var isSaved = false
    /**
     * Makes savePdf take the share branch instead of the download branch.
     */
    private var shareIsClicked = false
    private var printManager: PrintManager? = null

    /**
     * Copies the arguments into fields before the view model is built. In recent mode the document
     * id, type and issue date are skipped here because receiveRecentDocument fills them later.
     * requireArguments throws if no arguments were set.
     */
    override fun setupViewModelFactory(): ViewModelProvider.Factory? {
        assert(arguments != null)
        isRecentDocument = requireArguments().getBoolean(IS_RECENT_DOC, false)
        if (!isRecentDocument) {
            documentId = requireArguments().getLong(DOCUMENT_ID, 0)
            documentType = requireArguments().getString(DOCUMENT_TYPE)
            issueDate = requireArguments().getString(ISSUE_DATE)
        }
        policyTitleName = requireArguments().getString(POLICY_TITLE_NAME)
        policyNumber = requireArguments().getString(POLICY_NUMBER)
        policyId = requireArguments().getLong(POLICY_ID, 0)
        isFuturePolicy = requireArguments().getBoolean(IS_FUTURE, false)
        return DocumentViewModelFactory(MySharpApplication.mySharpApplication.getApiComponent())
    }

    override fun getFragmentLayoutResource(): Int {
        return R.layout.fragment_document_pdf
    }

    override fun getVMClass(): Class<DocumentViewModel> {
        return DocumentViewModel::class.java
    }

    override fun getToolbar(): Toolbar? {
        // Sets the title each time the base class asks for the toolbar.
        getBinding().toolBar.title = getString(R.string.view_document)
        return getBinding().toolBar
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MySharpApplication.mySharpApplication.getAppComponent().inject(this)
        cryptography = Cryptography(context)
        // The observers use the fragment as lifecycle owner, so each delivery goes to whichever
        // handler matches the outcome: recent document found, no document, or content loaded.
        getViewModel().recentDocumentLiveData.observe(this,
                Observer { recentDoc: DocumentItemModel -> this.receiveRecentDocument(recentDoc) })
        getViewModel().noDocumentLiveData.observe(this,
                Observer { errorMsg: String -> this.noDocumentFound(errorMsg) })
        getViewModel().documentBase64LiveData.observe(this) { docBase64 ->
            Handler().post {

                // Inside the lambda, docBase64 is the emitted value, which shadows the field of
                // the same name.
                docBase64?.let {
                    DocumentPdfFragmentPermissionsDispatcher.loadDocsWithPermissionCheck(this, it)
                }
            }
            // The field is set straight away, before the posted load runs, so share and download
            // can use the payload while rendering is still pending.
            this.docBase64 = docBase64
        }
        storage = Storage(activity)
        // Retrying after a connection error repeats the same request as the first load.
        setOnConnectionErrorClickListener { callViewData() }
        printManager = requireActivity().getSystemService(Context.PRINT_SERVICE) as PrintManager
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        setHasOptionsMenu(true)
        pdfView = getBinding().docPdfViewer
        // Progress is shown before either request starts and is hidden by loadDocs or
        // noDocumentFound.
        callViewData()
        changeRunTimeColors()
        // In direct mode the header data is already in the arguments; in recent mode
        // showDocumentView waits for receiveRecentDocument.
        if (!isRecentDocument) showDocumentView()

        getBinding().exclamationBtnDetails.setOnClickListener { view1: View ->
            Toast.makeText(activity, requireActivity().getString(R.string.this_policy_is_not_yet_in_effect), Toast.LENGTH_SHORT).show()
        }

        return view
    }

    /**
     * Chooses the request by mode: the recent document of policyId, or the content of documentId.
     */
    private fun callViewData() {
        showProgressBar(true)
        if (isRecentDocument)
            getViewModel().getRecentDocumentObject(policyId)
        else
            getViewModel().loadDocumentBase64(documentId)
    }

    /**
     * Fills the same fields direct mode gets from arguments, then requests the content, so from
     * here both modes follow the same path.
     */
    private fun receiveRecentDocument(recentDoc: DocumentItemModel) {
        documentId = recentDoc.id
        documentType = recentDoc.documentDescription
        issueDate = recentDoc.responseDate
        getViewModel().loadDocumentBase64(documentId)
        showDocumentView()
    }

    private fun showDocumentView() {
        getBinding().documentDetailsLin.visibility = View.VISIBLE
        getBinding().notFoundLin.visibility = View.GONE
        if (isFuturePolicy)
            getBinding().futurePolicyLayoutDocument.visibility = View.VISIBLE
        // Throws if documentType is null. For example, with a truncated_length of 20, a
        // 25-character type becomes its first 20 characters plus "...". The field itself is
        // replaced, so a repeated call gives the same text.
        if (documentType!!.length > resources.getInteger(R.integer.truncated_length))
            documentType = documentType!!.substring(0, resources.getInteger(R.integer.truncated_length)) + "..."

        getBinding().documentType.text = documentType
        getBinding().issueDateDocument.text = issueDate
    }

    /**
     * Hides progress and swaps the details layout for the not-found layout.
     */
    private fun noDocumentFound(errorMsg: String) {
        showProgressBar(false)
        getBinding().documentDetailsLin.visibility = View.GONE
        getBinding().notFoundLin.visibility = View.VISIBLE
    }

    fun showProgressBar(isShow: Boolean) {
        if (isShow)
            getBinding().documentProgress.visibility = View.VISIBLE
        else
            getBinding().documentProgress.visibility = View.GONE
    }

    /**
     * Runs only outside impersonation mode. The stored name and email are decrypted one after the
     * other; if one of the listed exceptions is thrown, that value and any after it keep their
     * initial value while earlier results are kept, and the support screen opens anyway.
     */
    fun startContactSupport() {
        if (!preferenceUtil.getBoolean(PreferenceUtil.DefaultKeys.IS_IMPERSONATE_MODE, false)) {
            var name = ""
            var email = ""
            try {
                name = cryptography!!.decryptData(preferenceUtil.getString(PreferenceUtil.DefaultKeys.PREFS_USER_NAME, ""))
                email = cryptography!!.decryptData(preferenceUtil.getString(PreferenceUtil.DefaultKeys.PREFS_USER_EMAIL, ""))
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

            val userSupportTicketFragment = UserSupportTicketFragment.newInstance(name, email)
            // The cast assumes the host activity is a HomeActivity and is skipped when the
            // fragment is detached.
            if (activity != null) {
                (this.activity as HomeActivity?)!!.navigateToFragment(userSupportTicketFragment, userSupportTicketFragment.tag, true)
            }
        }
    }

    /**
     * Removes this fragment in its own transaction and then pops the back stack.
     */
    fun onClickBack() {
        val fragmentManager = requireActivity().supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        transaction.remove(this)
        transaction.commit()
        fragmentManager.popBackStack()
    }

    private fun changeRunTimeColors() {
        // Color.parseColor throws IllegalArgumentException if the stored primary color string
        // cannot be parsed.
        val primaryColor = Color.parseColor(preferenceUtil.getPrimaryColor())
        getBinding().documentProgress.indeterminateDrawable.setColorFilter(primaryColor, PorterDuff.Mode.SRC_ATOP)
        getBinding().contactUsTv.setTextColor(primaryColor)
        getBinding().backPdfDocBtn.setBackgroundColor(primaryColor)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The inflated menu provides the share, download and policy_documents items handled below.
        inflater.inflate(R.menu.pink_card_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Share and download differ only in the two flags, which savePdf reads to pick the
            // target folder and the feedback.
            R.id.share -> {
                isSaved = false
                this.shareIsClicked = true
                docBase64?.let {
                    DocumentPdfFragmentPermissionsDispatcher.savePdfWithPermissionCheck(this, it)
                }
            }

            R.id.download -> {
                isSaved = true
                this.shareIsClicked = false
                docBase64?.let {
                    DocumentPdfFragmentPermissionsDispatcher.savePdfWithPermissionCheck(this, it)
                }
            }

            R.id.policy_documents -> {
                this.shareIsClicked = false
                if (activity != null) {
                    // Opens the document list filtered by this fragment's policyNumber.
                    val allDocumentsListFragment = AllDocumentsListFragment.startMeToGetDocumentsWithPolicyNumber(policyNumber)
                    (this.activity as HomeActivity?)!!.navigateToFragment(allDocumentsListFragment, allDocumentsListFragment.tag, true)
                }
            }

            else -> throw IllegalArgumentException()
        }
        return true
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes the result to the generated dispatcher, which calls the annotated method or the
        // denial and never-ask-again handlers.
        DocumentPdfFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults)
    }

    /**
     * Base64.decode throws IllegalArgumentException on malformed input, which is caught and shown
     * as a corrupted file. The cache path is the one removeDocs deletes: for example, a
     * policyTitleName of ABC123 gives <cache>/ABC123.pdf, and a null title gives null.pdf.
     */
    @NeedsPermission(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun loadDocs(docBase64: String?) {
        try {
            val pdfAsBytes = Base64.decode(docBase64, Base64.DEFAULT)
            val path: String = storage!!.internalCacheDirectory + "/" + policyTitleName + ".pdf"
            storage!!.createFile(path, pdfAsBytes)
            // Whether the path exists decides between rendering the file and reporting it as
            // corrupted.
            if (storage!!.isDirectoryExists(path)) {
                val file: File? = storage!!.getFile(path)
                showProgressBar(false)
                file?.let {
                    pdfView!!.fromFile(file)
                            .show()
                }
            } else {
                showProgressBar(false)
                Toast.makeText(activity, getString(R.string.pdf_file_corrupted), Toast.LENGTH_LONG).show()
            }
        } catch (e: IllegalArgumentException) {
            showProgressBar(false)
            Toast.makeText(activity, getString(R.string.pdf_file_corrupted), Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Rebuilds the cache path loadDocs wrote and logs whether the delete succeeded; it is called
     * from three lifecycle callbacks, so it can run more than once.
     */
    fun removeDocs() {
        val path = storage!!.internalCacheDirectory + "/" + policyTitleName + ".pdf"
        if (storage!!.isDirectoryExists(path)) {
            val file = storage!!.getFile(path)
            Log.d("file status:", "" + (file?.delete() ?: false))
        }
    }

    /**
     * Share writes into a share folder under the public Pictures directory and then opens the
     * share sheet; download writes into a folder named after the app under the public Documents
     * directory. Any Exception is logged, shows save_failed only for download, and clears isSaved
     * so that the final saved toast is skipped.
     */
    @NeedsPermission(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun savePdf(docBase64: String?) {
        try {
            try {
                val pdfAsBytes = Base64.decode(docBase64, Base64.DEFAULT)
                if (shareIsClicked) {
                    val path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString()

                    var filePath = "/share"
                    createFolder(path + filePath)
                    filePath = "$path$filePath/$policyTitleName${getString(R.string.pdf)}"
                    // On a name clash a random UUID is appended to the title: if ABC123 plus the
                    // pdf suffix exists, the file becomes ABC123 plus the UUID plus the same
                    // suffix.
                    if (storage!!.isFileExist(filePath)) {
                        val uniqueFileName = policyTitleName + UUID.randomUUID().toString()
                        filePath = "$path/share/$uniqueFileName${getString(R.string.pdf)}"
                    }
                    storage!!.createFile(filePath, pdfAsBytes)
                    sharePdfFile(filePath)
                } else {
                    val path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS)
                            .toString()
                    var filePath = "/" + getString(R.string.app_name)
                    createFolder(path + filePath)
                    filePath = path + filePath + "/" + policyTitleName + getString(R.string.pdf)
                    // Same clash rule as the share branch, applied inside the app-named Documents
                    // folder.
                    if (storage!!.isFileExist(filePath)) {
                        val uniqueFileName = policyTitleName + UUID.randomUUID().toString()
                        filePath = path + "/" + getString(R.string.app_name) + "/" + uniqueFileName + getString(R.string.pdf)
                    }
                    // A file that could not be written is reported as not saved.
                    if (!storage!!.createFile(filePath, pdfAsBytes)) throw IOException(filePath)
                }
            } catch (e: Exception) {
                e.localizedMessage?.let { it1 -> Log.d("save Exception", it1) }
                if (isSaved) showSnackBar(getString(R.string.save_failed))
                isSaved = false
            }
        } catch (e: Throwable) {
            if (isSaved) {
                Toast.makeText(activity, getString(R.string.saved), Toast.LENGTH_SHORT).show()
            }
            throw e
        }
        // Reached with isSaved still true only after a download whose write returned true.
        if (isSaved) {
            Toast.makeText(activity, getString(R.string.saved), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * mkdirs is called only when the folder is missing; the log shows false when the folder
     * already existed.
     */
    private fun createFolder(path: String?) {
        val doc = File(path)
        Log.d("create file status:", "" + if (!doc.exists()) doc.mkdirs() else false)
    }

    /**
     * FileProvider requires the authority passed here to match a provider declared in the
     * manifest, and the file to lie inside a path that provider exposes. The chooser sends the
     * content URI as EXTRA_STREAM with the type from type_pdf.
     */
    private fun sharePdfFile(path: String) {
        val pdfFile: File? = storage!!.getFile(path)
        val uri = FileProvider.getUriForFile(requireActivity(), "ca.sharpmobile.marshtesting" + getString(R.string.document_provider), pdfFile)
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        intent.type = getString(R.string.type_pdf)
        intent.putExtra(Intent.EXTRA_STREAM, uri)
        startActivity(Intent.createChooser(intent, getString(R.string.share_doc_title)))
    }

    /**
     * If the file is already under the external sharp_directory it is printed in colour, with
     * documentId as the job name. Otherwise a save is requested first, and the finally block makes
     * the print check run again even if that request throws.
     */
    @NeedsPermission(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun printPdf(docBase64: String?) {
        val pdf = (storage!!.externalStorageDirectory + getString(R.string.sharp_directory)
                + File.separator + policyTitleName + getString(R.string.pdf))
        if (storage!!.isFileExist(pdf)) {
            val pdfFile = storage!!.getFile(pdf)
            val printAdapter = PrintAdapter(pdfFile)
            val attributes = PrintAttributes.Builder()
                    .setColorMode(PrintAttributes.COLOR_MODE_COLOR)
                    .build()
            printManager!!.print("" + documentId, printAdapter, attributes)
        } else {
            try {
                docBase64?.let {
                    DocumentPdfFragmentPermissionsDispatcher.savePdfWithPermissionCheck(this, it)
                }
            } finally {
                docBase64?.let {
                    DocumentPdfFragmentPermissionsDispatcher.printPdfWithPermissionCheck(this, it)
                }
            }
        }
    }

    @OnShowRationale(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun showRationaleForStorage(request: PermissionRequest) {
        AlertDialog.Builder(requireActivity())
                .setMessage(R.string.permission_document)
                .setPositiveButton(R.string.allow) { dialog, button -> request.proceed() }
                .setNegativeButton(R.string.deny) { dialog, button -> request.cancel() }
                .show()
    }

    /**
     * Shows the same save_failed message whether the denied request came from loading, saving or
     * printing.
     */
    @OnPermissionDenied(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun externalStorageDenied() {
        showSnackBar(getString(R.string.save_failed))
    }

    /**
     * Reached once the user has blocked further prompts, so the dispatcher can no longer request
     * the grant.
     */
    @OnNeverAskAgain(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun handleNeverAskAgain() {
        showSnackBar(getString(R.string.save_failed))
    }

    /**
     * Each of the three lifecycle callbacks calls removeDocs, which deletes the cache file if it
     * is present.
     */
    override fun onPause() {
        super.onPause()
        removeDocs()
    }

    override fun onStop() {
        super.onStop()
        removeDocs()
    }

    override fun onDestroy() {
        super.onDestroy()
        removeDocs()
    }

    /**
     * Keys shared by the two factories and setupViewModelFactory; a key written under one name
     * must be read back under the same name.
     */
    companion object {

        private const val DOCUMENT_ID = "document_id_pdf"
        private const val DOCUMENT_TYPE = "document_type_pdf"
        private const val POLICY_TITLE_NAME = "policy_title_name_pdf"
        private const val IS_RECENT_DOC = "is_recent_document"
        private const val POLICY_ID = "policy_id_pdf"
        private const val IS_FUTURE = "is_future_pdf"
        private const val POLICY_NUMBER = "policy_number_pdf"
        private const val DOC_TITLE = "doc_title_pdf"
        private const val ISSUE_DATE = "issue_date_pdf"

        /**
         * Direct mode: IS_RECENT_DOC is false, so the document id, type and issue date given here
         * are read in setupViewModelFactory and the header is filled without waiting.
         */
        fun newInstance(policyTitleName: String?, documentId: Long, docName: String?, policyId: Long, documentType: String?, issueDate: String?, isFuture: Boolean, policyNumber: String?): DocumentPdfFragment {
            val fragment = DocumentPdfFragment()
            val args = Bundle()
            args.putString(POLICY_TITLE_NAME, policyTitleName)
            args.putLong(DOCUMENT_ID, documentId)
            args.putString(DOC_TITLE, docName)
            args.putLong(POLICY_ID, policyId)
            args.putString(DOCUMENT_TYPE, documentType)
            args.putString(ISSUE_DATE, issueDate)
            args.putBoolean(IS_FUTURE, isFuture)
            args.putBoolean(IS_RECENT_DOC, false)
            args.putString(POLICY_NUMBER, policyNumber)
            fragment.arguments = args
            return fragment
        }

        /**
         * Recent mode passes policyNumber as both title and number, so the cache and saved files
         * are named after the policy number, and the document itself is looked up later by
         * policyId.
         */
        @JvmStatic
        fun openAsRecentDocument(policyNumber: String?, policyId: Long, isFuture: Boolean): DocumentPdfFragment {
            val fragment = DocumentPdfFragment()
            val args = Bundle()
            args.putString(POLICY_TITLE_NAME, policyNumber)
            args.putString(POLICY_NUMBER, policyNumber)
            args.putLong(POLICY_ID, policyId)
            args.putBoolean(IS_FUTURE, isFuture)
            args.putBoolean(IS_RECENT_DOC, true)
            fragment.arguments = args
            return fragment
        }
    }
}
