/*
 * Shows a user's policy documents grouped by policy, either all of them or only those for one
 * policy number. setupViewModelFactory reads the launch arguments into policyNumber and
 * isFiltered. onCreate works out userId, either an impersonated client id or the decrypted stored
 * user id, builds an empty PolicyDocumentsListAdapter and observes the view model. onCreateView
 * attaches that adapter and fires the first request through callGetDocumentsApi. Results come back
 * through policyDocumentsLiveData into changeData, while document taps return through
 * clickOnDocumentCard.
 */
package com.quanevan.trumobile.views.home.more.my_documents

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.quanevan.truKMM.model.document.PolicyDocumentsModel
import com.quanevan.trumobile.MySharpApplication
import com.quanevan.trumobile.R
import com.quanevan.trumobile.databinding.FragmentAllDocumentsListBinding
import com.quanevan.trumobile.utils.CryptionUtilities.Cryptography
import com.quanevan.trumobile.utils.PreferenceUtil
import com.quanevan.trumobile.views.AuthenticationDialogActivity
import com.quanevan.trumobile.views.bases.BaseBindingViewModelFragment
import com.quanevan.trumobile.views.home.HomeActivity
import com.quanevan.trumobile.views.showDocumentPdf.DocumentPdfFragment

import java.io.IOException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.UnrecoverableEntryException
import java.security.cert.CertificateException
import java.util.ArrayList

import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.inject.Inject

class AllDocumentsListFragment :
    BaseBindingViewModelFragment<MyDocumentsListViewModel, FragmentAllDocumentsListBinding?>(),
    DocumentsListener {
    private var policyDocAdapter: PolicyDocumentsListAdapter? = null

    /**
     * Filled by appComponent.inject in onCreate, so it is null before that call, and every read
     * below uses !!.
     */
    @set:Inject
    var preferenceUtil: PreferenceUtil? = null
    /**
     * Stays 0 when no id could be resolved, and callGetDocumentsApi then skips the unfiltered
     * request.
     */
    var userId: Long = 0

    private var policyNumber: String? = null
    /**
     * True only for fragments made by startMeToGetDocumentsWithPolicyNumber. It selects the
     * per-policy request and is passed to the adapter, which then lists each policy's documents
     * vertically.
     */
    var isFiltered = false
    /**
     * requireArguments throws when no bundle was set, so instances must come from the companion
     * factories. A missing policy number becomes an empty string.
     */
    override fun setupViewModelFactory(): ViewModelProvider.Factory? {
        assert(arguments != null)
        policyNumber = requireArguments().getString(POLICY_NUMBER, "")
        isFiltered = requireArguments().getBoolean(IS_FILTERED, false)

        return MyDocumentsListViewModelFactory(
            MySharpApplication.mySharpApplication.getApiComponent(),
        )
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the preference reads below, which dereference preferenceUtil with !!.
        MySharpApplication.mySharpApplication.appComponent.inject(this)
        // In impersonation mode the stored int client id is widened to a Long and decryption is
        // skipped.
        if (preferenceUtil!!.getBoolean(
                PreferenceUtil.DefaultKeys.IS_IMPERSONATE_MODE,
                false,
            )
        ) {
            userId =
                preferenceUtil!!.getInt(PreferenceUtil.DefaultKeys.IMPERSONATED_CLIENT_ID)
                    .toLong()
        } else {
            // Each listed crypto or keystore exception is only printed and leaves userId
            // unchanged, so it stays at 0 and the check below runs.
            try {
                userId =
                    (
                        Cryptography(context).decryptData(
                            preferenceUtil!!.getString(
                                PreferenceUtil.DefaultKeys.USER_ID,
                            ),
                        )
                        ).toLong()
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
            // An id that can't be read ends the session, as an expired one does, instead of
            // asking for the documents of user 0.
            if (userId == 0L) AuthenticationDialogActivity.startMe(requireContext())
        }
        // The adapter needs the HomeActivity's primaryColor. It starts with an empty list that
        // only changeData fills.
        if (activity != null) {
            policyDocAdapter = PolicyDocumentsListAdapter(
                ArrayList(),
                (activity as HomeActivity?)!!.primaryColor,
                this@AllDocumentsListFragment,
                isFiltered,
            )
        }

        // Bound to the fragment's lifecycle. Each emission replaces the whole adapter list rather
        // than appending to it.
        viewModel!!.policyDocumentsLiveData.observe(this) { policyDocumentsModels: List<PolicyDocumentsModel> ->
            policyDocAdapter!!.changeData(
                policyDocumentsModels,
            )
        }

        setOnConnectionErrorClickListener { callGetDocumentsApi() }
        // The error text is ignored, and any empty-result signal leaves this list for the PDF
        // screen.
        viewModel!!.emptyError.observe(this) { errorModel: String? -> navigateToError() }
    }

    /**
     * Opens DocumentPdfFragment for this fragment's policyNumber with document id 0. It passes
     * false as the navigation flag, where card taps pass true.
     */
    private fun navigateToError() {
        val fragment =
            DocumentPdfFragment.openAsRecentDocument(policyNumber, 0L, false)
        (requireActivity() as HomeActivity).navigateToFragment(
            fragment,
            fragment.tag,
            false,
        )
    }

    /**
     * The binding from super must exist before initializeRecyclerView runs. The request is sent
     * each time the view is recreated, for example when returning to this fragment.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        initializeRecyclerView()
        callGetDocumentsApi()
        return view
    }

    override fun onStart() {
        super.onStart()
        // Both retry paths, set again on each start, re-run the same request as the
        // connection-error listener.
        setIOErrorRetryClickListener { view: View? -> callGetDocumentsApi() }
        setOfflineRetryOnClickListener { view: View? -> callGetDocumentsApi() }
    }

    /**
     * Filtered mode uses only policyNumber, which may be empty. Unfiltered mode with userId 0
     * sends nothing and leaves the list empty.
     */
    private fun callGetDocumentsApi() {
        if (isFiltered) {
            viewModel!!.getDocumentWithPolicyID(policyNumber)
        } else if (userId != 0L) {
            viewModel!!.getPolicyDocumentsList(userId)
        }
    }

    /**
     * Init recyclerView, set layoutManager and setAdapter
     */
    private fun initializeRecyclerView() {
        val recyclerView = binding!!.policyDocumentsRv
        val layoutManager = LinearLayoutManager(context)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = policyDocAdapter
    }

    /**
     * Sets the title each time the base class asks for the toolbar.
     */
    override fun getToolbar(): Toolbar {
        binding!!.toolBar.title = getString(R.string.all_documents)
        return binding!!.toolBar
    }

    /**
     * Only a policyTag exactly equal to "Future Policy" passes true as the seventh argument of
     * newInstance. Any other tag, including null, passes false. Nothing happens while the fragment
     * is detached.
     */
    override fun clickOnDocumentCard(
        docName: String?,
        docId: Long,
        docDescription: String?,
        policyId: Long,
        documentType: String?,
        issueDate: String?,
        policyTag: String?,
        policyNumber: String?,
    ) {
        if (activity != null) {

            val documentPdfFragment: DocumentPdfFragment
            if (policyTag == "Future Policy") {
                documentPdfFragment = DocumentPdfFragment
                    .newInstance(
                        docName,
                        docId,
                        docDescription,
                        policyId,
                        documentType,
                        issueDate,
                        true,
                        policyNumber,
                    )
            } else {
                documentPdfFragment = DocumentPdfFragment
                    .newInstance(
                        docName,
                        docId,
                        docDescription,
                        policyId,
                        documentType,
                        issueDate,
                        false,
                        policyNumber,
                    )
            }
            (activity as HomeActivity?)!!.navigateToFragment(
                documentPdfFragment,
                documentPdfFragment.tag,
                true,
            )
        }
    }

    override fun getFragmentLayoutResource(): Int {
        return R.layout.fragment_all_documents_list
    }

    override fun getVMClass(): Class<MyDocumentsListViewModel> {
        return MyDocumentsListViewModel::class.java
    }

    companion object {
        /**
         * Bundle keys shared by the factories and setupViewModelFactory.
         */
        private const val IS_FILTERED = "is_filtered_with_policy_id"
        private const val POLICY_NUMBER = "policy_number_all_doc"

        @JvmStatic
        fun startMeToGetAllDocuments(): AllDocumentsListFragment {
            val documentsListFragment = AllDocumentsListFragment()
            val bundle = Bundle()
            bundle.putBoolean(IS_FILTERED, false)
            documentsListFragment.arguments = bundle
            return documentsListFragment
        }

        @JvmStatic
        fun startMeToGetDocumentsWithPolicyNumber(policyNumber: String?): AllDocumentsListFragment {
            val documentsListFragment = AllDocumentsListFragment()
            val bundle = Bundle()
            bundle.putBoolean(IS_FILTERED, true)
            bundle.putString(POLICY_NUMBER, policyNumber)
            documentsListFragment.arguments = bundle
            return documentsListFragment
        }
    }
}
