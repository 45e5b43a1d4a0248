/*
 * Shows the signed-in user's insurance home screen: a rotating banner pager, a list of current
 * policies, a separate list of future policies, and a strip for the impersonation mode.
 * onCreateView sets up the views, observes the view model's policy list and location, and starts a
 * policy fetch. Each fetch result is split by isFuturePolicy into the two adapters. Banners come
 * in through getBannerList, which HomeActivity is asked for on every resume. The add-policy dialog
 * checks the typed number, then hands the answers to RegisterVerifiedActivity, whose result
 * arrives back in onActivityResult.
 */
package com.quanevan.trumobile.views.home.myinsurance

import android.app.Activity
import android.app.ProgressDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.quanevan.truKMM.model.banner.Banner
import com.quanevan.truKMM.model.policies.PolicyPresentationModel
import com.quanevan.truKMM.model.policies.UnitPresentationModel
import com.quanevan.trumobile.MySharpApplication
import com.quanevan.trumobile.R
import com.quanevan.trumobile.databinding.FragmentMyInsuranceBinding
import com.quanevan.trumobile.models.BannerModel
import com.quanevan.trumobile.models.RegisterBody
import com.quanevan.trumobile.models.RegisterResponse
import com.quanevan.trumobile.utils.CryptionUtilities.Cryptography
import com.quanevan.trumobile.utils.PreferenceUtil
import com.quanevan.trumobile.utils.PreferenceUtil.DefaultKeys
import com.quanevan.trumobile.views.AuthenticationDialogActivity
import com.quanevan.trumobile.views.authentication.register.RegisterVerifiedActivity
import com.quanevan.trumobile.views.bases.BaseBindingViewModelFragment
import com.quanevan.trumobile.views.home.HomeActivity
import com.quanevan.trumobile.views.home.myinsurance.adapters.BannersPagerAdapter
import com.quanevan.trumobile.views.home.myinsurance.adapters.FuturePoliciesUnitsRVAdapter
import com.quanevan.trumobile.views.home.myinsurance.adapters.FuturePolicyUnitsRVAdapter
import com.quanevan.trumobile.views.home.myinsurance.adapters.PoliciesUnitsRVAdapter
import com.quanevan.trumobile.views.home.myinsurance.adapters.PolicyUnitsRVAdapter
import com.quanevan.trumobile.views.impersonateClient.ImpersonateClientActivity
import com.quanevan.trumobile.views.pinkcard.PinkCardFragment
import com.quanevan.trumobile.views.showDocumentPdf.DocumentPdfFragment
import com.quanevan.trumobile.views.unitdetails.UnitDetailsFragment

import java.io.IOException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.UnrecoverableEntryException
import java.security.cert.CertificateException

import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.inject.Inject

class MyInsuranceFragment : BaseBindingViewModelFragment<MyInsuranceViewModel, FragmentMyInsuranceBinding>(), PolicyUnitsRVAdapter.UnitsListListener, PoliciesUnitsRVAdapter.PoliciesListListener, FuturePoliciesUnitsRVAdapter.FuturePoliciesListListener,FuturePolicyUnitsRVAdapter.UnitsListListener {

    private var currentPage = 0
    private var runnable: Runnable? = null
    /**
     * Both posts and cancels the banner auto-scroll runnable; onPause and onDestroy remove the
     * current runnable from it.
     */
    val handler = Handler()
    /**
     * Starts on fragmentManager in onCreate and is replaced in bannersLoaded by an adapter on
     * childFragmentManager.
     */
    private var bannersAdapter: BannersPagerAdapter? = null
    /**
     * fetchingPolicies replaces this with an empty adapter, so by the time results arrive it is
     * non-null and updatePoliciesList only calls setPolicies.
     */
    private var policiesAdapter: PoliciesUnitsRVAdapter? = null
    /**
     * Stays null until the first non-empty list of future policies arrives, then is reused for
     * later lists.
     */
    private var futurepoliciesAdapter: FuturePoliciesUnitsRVAdapter? = null

    @JvmField
    @Inject
    var preferenceUtil: PreferenceUtil? = null

    @JvmField
    var progressDialog: ProgressDialog? = null

    /**
     * Encrypts the saved location and decrypts the stored user e-mail; it is created in onCreate.
     */
    var cryptography: Cryptography? = null
    /**
     * This and clientEmail are looked up only in impersonation mode and stay null otherwise.
     */
    var logoutTv: TextView? = null
    var clientEmail: TextView? = null
    /**
     * Read from preferences in onCreateView; while it is true, onAddPolicyClicked does nothing.
     */
    private var isImpersonateMode = false

    override fun setupViewModelFactory(): ViewModelProvider.Factory? {
        return MyInsuranceViewModelFactory(MySharpApplication.mySharpApplication.apiComponent)
    }

    override fun getFragmentLayoutResource(): Int = R.layout.fragment_my_insurance

    override fun getVMClass(): Class<MyInsuranceViewModel> {
        return MyInsuranceViewModel::class.java
    }

    override fun getToolbar(): Toolbar? {
        binding!!.toolBar.setTitle(R.string.title_my_insurance)
        return binding!!.toolBar
    }

    override fun isBackable(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection comes first because the rest of the lifecycle dereferences preferenceUtil.
        MySharpApplication.mySharpApplication.apiComponent.inject(this)
        bannersAdapter = BannersPagerAdapter(fragmentManager)
        cryptography = Cryptography(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Every binding access below happens after this call; its view is returned unchanged.
        val rootView = super.onCreateView(inflater, container, savedInstanceState)
        buildProgressDialog()
        // Any value other than View.VISIBLE takes the loading branch: the spinner shows, and the
        // pager and indicator go INVISIBLE, keeping their space, until banners arrive.
        changeBannerVisibility(View.GONE)
        (activity as HomeActivity?)?.manageBottomNavVisibility(true)
        // Color.parseColor throws IllegalArgumentException if the stored primary colour can't be
        // parsed.
        val mPrimaryColor = Color.parseColor(preferenceUtil!!.primaryColor)
        // Must be read before checkIsImpersonateMode, which branches on it.
        isImpersonateMode = preferenceUtil!!.getBoolean(DefaultKeys.IS_IMPERSONATE_MODE,false)
        checkIsImpersonateMode()
        binding!!.bannerViewPager.adapter = bannersAdapter
        binding!!.indicator.setViewPager(binding!!.bannerViewPager)
        binding!!.indicator.setStrokeWidth(7f)
        binding!!.indicator.setSelectedColor(mPrimaryColor)
        binding!!.bannerProgress.getIndeterminateDrawable().setColorFilter(mPrimaryColor, android.graphics.PorterDuff.Mode.SRC_ATOP)
        binding!!.policiesProgress.getIndeterminateDrawable().setColorFilter(mPrimaryColor, android.graphics.PorterDuff.Mode.SRC_ATOP)
        initPoliciesRecyclerView()
        // Observers are bound to viewLifecycleOwner, so they are dropped when the view is
        // destroyed and added again on the next onCreateView.
        viewModel!!.policyPresentationListMutableLiveData.observe(viewLifecycleOwner) { policyPresentationModels ->
            updatePoliciesList(
                policyPresentationModels
            )
        }
        viewModel!!.location.observe(viewLifecycleOwner) { location ->
            saveLocation(
                location
            )
        }
        fetchingPolicies()
        return rootView
    }

    /**
     * A non-null list is shown as given, even if empty. A null list falls back to the JSON cached
     * under BANNER_LIST. If nothing is cached, the banner stays in its loading state.
     */
    fun getBannerList(bannerModels: List<Banner>?) {
        if (bannerModels != null) {
            bannersLoaded(bannerModels)
        } else {
            val bannerData: String? = preferenceUtil!!.getString(DefaultKeys.BANNER_LIST, null)
            if (bannerData != null) {
                val gson = Gson()
                // Because of type erasure, the TypeToken is what lets Gson rebuild a List of
                // Banner rather than raw maps.
                val listType = object : TypeToken<List<Banner?>?>() {}.type
                val savedBannerModels: List<Banner> = gson.fromJson(bannerData, listType)
                bannersLoaded(savedBannerModels)
            }
        }
    }
    override fun onResume() {
        super.onResume()
        (activity as HomeActivity).fetchingBanners()
        // Both retry paths re-run the whole fetch, including resetting the list to empty.
        setIOErrorRetryClickListener { v: View? -> fetchingPolicies() }
        setOfflineRetryOnClickListener { v: View? -> fetchingPolicies() }
    }

    private fun fetchingPolicies() {
        // Each fetch begins from an empty adapter, so the old policies vanish while the progress
        // spinner shows.
        policiesAdapter = PoliciesUnitsRVAdapter(ArrayList(), this, this, activity)
        binding!!.rvPolicies.adapter = policiesAdapter
        binding!!.policiesProgress.visibility = View.VISIBLE
        // Read only for its side effect; the value is discarded and results arrive through the
        // observed LiveData.
        viewModel!!.allPolicies
    }

    /**
     * Stores the location encrypted under POLICY_LOCATION. If encryption throws any of the listed
     * exceptions, only the stack trace is printed and the previously stored value stays.
     */
    private fun saveLocation(location: String) {
        try {
            val locationEncData = cryptography!!.encryptData(location)
            preferenceUtil!!.editValue(DefaultKeys.POLICY_LOCATION, locationEncData)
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
    }

    /**
     * On a fresh fragment both adapters are still null. When the view is recreated for a retained
     * instance, the earlier adapters are attached again.
     */
    private fun initPoliciesRecyclerView() {
        val policiesLayoutManager = LinearLayoutManager(context)
        binding!!.rvPolicies.layoutManager = policiesLayoutManager
        ViewCompat.setNestedScrollingEnabled(binding!!.rvPolicies, false)
        if (policiesAdapter != null) binding!!.rvPolicies.setAdapter(policiesAdapter)
        // A separate LinearLayoutManager is needed because RecyclerView rejects a layout manager
        // that is already attached to another one.
        val futurpoliciesLayoutManager = LinearLayoutManager(context)
        binding!!.futurePolicies.setLayoutManager(futurpoliciesLayoutManager)
        // don't let RecyclerView control its scrolling
        ViewCompat.setNestedScrollingEnabled(binding!!.futurePolicies, false)
        if ( futurepoliciesAdapter != null) binding!!.futurePolicies.setAdapter(futurepoliciesAdapter)
    }

    private fun updatePoliciesList(policyPresentationModels: List<PolicyPresentationModel>?) {
        // Split policies into future and current ones
        var futurePoliciesList: MutableList<PolicyPresentationModel> = ArrayList()
        var allPoliciesList: MutableList<PolicyPresentationModel> = ArrayList()
        // A null or empty list leaves both lists empty, so neither adapter is touched and whatever
        // they showed stays.
        if (policyPresentationModels != null && policyPresentationModels.isNotEmpty()) {
            for (policyPresentationModel in policyPresentationModels) if (policyPresentationModel.isFuturePolicy)
                futurePoliciesList.add(policyPresentationModel)
            else allPoliciesList.add(policyPresentationModel)
        }
        binding!!.policiesProgress.visibility = View.GONE
        // Whether any policy's company is one that UnitDetailsFragment treats as Intact-supported
        (activity as HomeActivity?)?.checkCompanyResult(policyPresentationModels.orEmpty()
            .any { it.company_code in listOf("GC", "WU", "WELL", "HAL") })
        if (allPoliciesList.size > 0) {
            if (policiesAdapter == null) {
                // toMutableList hands the adapter its own copy, separate from the local list.
                policiesAdapter = PoliciesUnitsRVAdapter(allPoliciesList.toMutableList(), this, this, activity)
                binding!!.rvPolicies.setAdapter(policiesAdapter)
                policiesAdapter!!.notifyDataSetChanged()
                // don't let RecyclerView control its scrolling
                ViewCompat.setNestedScrollingEnabled(binding!!.rvPolicies, false)
            } else policiesAdapter!!.setPolicies(allPoliciesList)
        }
        // This method only ever makes the future section visible; an empty future list leaves its
        // visibility as it was.
        if (futurePoliciesList.size > 0) {
            binding!!.separatorLayout.visibility = View.VISIBLE
            binding!!.futurePolicies.visibility = View.VISIBLE
            // Focus is moved onto the current list, and the future list is kept out of focus.
            binding!!.futurePolicies.isFocusable = false
            binding!!.rvPolicies.requestFocus()
            if (futurepoliciesAdapter == null) {
                futurepoliciesAdapter = FuturePoliciesUnitsRVAdapter(futurePoliciesList.toMutableList(), this, this, activity)
                binding!!.futurePolicies.setAdapter(futurepoliciesAdapter)
                futurepoliciesAdapter!!.notifyDataSetChanged()
                // don't let RecyclerView control its scrolling
                ViewCompat.setNestedScrollingEnabled(binding!!.futurePolicies, false)
            } else futurepoliciesAdapter!!.setPolicies(futurePoliciesList)
        }
    }

    /**
     * Both models are passed as Gson JSON strings; a null model serialises to the JSON literal
     * null.
     */
    override fun onItemClicked(policyPresentationModel: PolicyPresentationModel?, unit: UnitPresentationModel?) {
        val isIntactCenter = preferenceUtil!!.getBoolean(DefaultKeys.IS_INTACT_CENTER,false)
        val gson = Gson()
        val policyModel = gson.toJson(policyPresentationModel)
        val unitModel = gson.toJson(unit)
        val unitDetailsFragment = UnitDetailsFragment.newInstance(policyModel, unitModel, isIntactCenter)
        (requireActivity() as HomeActivity).navigateToFragment(unitDetailsFragment, unitDetailsFragment.tag, true)
    }

    override fun onPinkCardClicked(unitPresentationModel: UnitPresentationModel?, isFuturePolicy: Boolean, policyId: Long, policyNumber: String?) {
        // Only the activity is checked; a null unitPresentationModel still throws at the !! below.
        if (activity != null) {
            val pinkCardFragment = PinkCardFragment.newInstance(
                unitPresentationModel!!.unitId,
                unitPresentationModel.pinkCardTitle,
                policyId,
                policyNumber,
                isFuturePolicy
            )
            (activity as HomeActivity?)!!.navigateToFragment(pinkCardFragment, pinkCardFragment.tag, true)
        }
    }

    /**
     * bannerModels[0] sets the rotation interval; an empty list is shown without rotation. Each
     * call builds a new adapter on childFragmentManager, replacing the one created in onCreate.
     */
    private fun bannersLoaded(bannerModels: List<Banner>) {
        // Each rescheduled step reads duration from bannerModels[0] and wraps modulo the list
        // size. For example, with 4 banners and a duration of 5, the page moves every 5000 ms, and
        // from index 3 it goes to (3 + 1) % 4 = 0.
        Log.d("Banner", "Loaded")
        bannersAdapter = BannersPagerAdapter(childFragmentManager)
        bannersAdapter!!.setBannerModels(ArrayList(bannerModels))
        // The reveal is posted on a separate main-looper Handler, so the removeCallbacks calls on
        // handler in onPause and onDestroy don't cancel it.
        Handler(Looper.getMainLooper()).postDelayed({
            changeBannerVisibility(View.VISIBLE)
            binding!!.bannerViewPager.adapter = bannersAdapter
            binding!!.indicator.setViewPager(binding!!.bannerViewPager)
            binding!!.indicator.setCurrentItem(0)
        }, 3000)
        // Auto-scroll the banners, rescheduling itself each time
        runnable = Runnable {
            // The runnable reposts itself before advancing, so rotation continues until handler's
            // callbacks are removed.
            handler.postDelayed(runnable!!, bannerModels[0].duration * 1000L)
            binding!!.bannerViewPager.setCurrentItem((binding!!.bannerViewPager.currentItem + 1) % bannerModels.size)
        }
        // The first auto-scroll happens one banner duration after loading, separately from the
        // 3000 ms reveal above. An empty list has nothing to rotate.
        if (bannerModels.isNotEmpty()) handler.postDelayed(runnable!!, bannerModels[0].duration * 1000L)
    }

    /**
     * Stops the banner rotation; it restarts only when bannersLoaded runs again.
     */
    override fun onDestroy() {
        if (runnable != null) {
            handler.removeCallbacks(runnable!!)
        }
        super.onDestroy()
    }

    /**
     * Stops the banner rotation while the fragment is not in the foreground.
     */
    override fun onPause() {
        if (runnable != null) {
            handler.removeCallbacks(runnable!!)
        }
        super.onPause()
    }

    private fun changeBannerVisibility(bannerVisibility: Int) {
        if (bannerVisibility == View.VISIBLE) {
            Log.d("Visibility", "Banner is Visible")
            binding!!.bannerProgress.visibility = View.GONE
            binding!!.bannerViewPager.visibility = View.VISIBLE
            binding!!.indicator.visibility = View.VISIBLE
        } else {
            Log.d("Visibility", "Banner is Gone")
            binding!!.bannerProgress.visibility = View.VISIBLE
            binding!!.bannerViewPager.visibility = View.INVISIBLE
            binding!!.indicator.visibility = View.INVISIBLE
        }
    }

    override fun onAddPolicyClicked() {
        if (!isImpersonateMode) {
            val li = LayoutInflater.from(context)
            val promptsView = li.inflate(R.layout.add_policy_dialog,
                    binding!!.root as ViewGroup, false)
            val alertDialogBuilder: AlertDialog.Builder = AlertDialog.Builder(requireContext())
            alertDialogBuilder.setView(promptsView)
            val userInputDialogEditText = promptsView.findViewById<AppCompatEditText>(R.id.userInputDialog)
            val evColorStateList = ColorStateList.valueOf(Color.parseColor(preferenceUtil!!.primaryColor))
            userInputDialogEditText.setBackgroundTintList(evColorStateList)
            alertDialogBuilder
                    .setCancelable(true)
                    .setPositiveButton(getString(R.string.add),
                            getOnAddPolicyListener(userInputDialogEditText))
                    .setNegativeButton(getString(R.string.cancel)) { dialog, id -> dialog.cancel() }
            val alertDialog = alertDialogBuilder.create()
            alertDialog.show()
            // getButton returns the buttons only after show(), which is why they are coloured
            // after the dialog is displayed.
            val positiveButton = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE)
            positiveButton.setTextColor(Color.parseColor(preferenceUtil!!.primaryColor))
            val negativeButton = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE)
            negativeButton.setTextColor(Color.parseColor(preferenceUtil!!.primaryColor))
        }
    }

    override fun onRecentDocumentClicked(policyNumber: String?, policyId: Long, isFuturePolicy: Boolean) {
        val documentPdfFragment = DocumentPdfFragment.openAsRecentDocument(policyNumber, policyId, isFuturePolicy)
        (requireActivity() as HomeActivity).navigateToFragment(documentPdfFragment, documentPdfFragment.tag, true)
    }

    /**
     * Returns the positive-button handler. An empty field only shows a toast. Otherwise the
     * progress dialog is shown and the typed number is verified, with the outcome going to one of
     * the two callbacks below.
     */
    private fun getOnAddPolicyListener(userInputDialogEditText: EditText): DialogInterface.OnClickListener {
        return object : DialogInterface.OnClickListener {
            override fun onClick(dialogBox: DialogInterface, id: Int) {
                if (!TextUtils.isEmpty(userInputDialogEditText.text)) {
                    progressDialog!!.show()
                    val policyNumber = userInputDialogEditText.text.toString()
                    viewModel!!.verifyPolicy(policyNumber)
                        .observe(this@MyInsuranceFragment, { this.onAddPolicyQuestionsLoaded(it) }, { this.onAddPolicyError(it) }
                        )
                }else {
                   Toast.makeText(context, getText(R.string.req_fileds), Toast.LENGTH_LONG).show()
                }
            }

            /**
             * A false flag leaves the progress dialog showing.
             */
            private fun onAddPolicyError(error: Boolean) {
                if (error) progressDialog!!.dismiss()
            }

            private fun onAddPolicyQuestionsLoaded(registerResponse: RegisterResponse) {
                // The dialog is dismissed before branching, so neither path leaves it on screen.
                progressDialog!!.dismiss()
                val body = registerBody
                // An e-mail that can't be read ends the session, as an expired one does, instead
                // of sending the policy's answers without it.
                if (body.email.isEmpty()) AuthenticationDialogActivity.startMe(requireContext())
                else RegisterVerifiedActivity.startActivityForAddPolicyWithResult(
                    activity as Activity?, body,
                    registerResponse
                )
            }

            /**
             * This is re-evaluated on every access, so it reads the edit text at that moment. If
             * decryption throws, the email stays an empty string.
             */
            private val registerBody: RegisterBody
                private get() {
                    // Stays empty if any listed decryption exception is thrown.
                    var userPolicyClientEmail = ""
                    try {
                        userPolicyClientEmail = cryptography!!.decryptData(preferenceUtil!!.getString(DefaultKeys.PREFS_USER_EMAIL, ""))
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
                    // The first two fields are always empty; only the e-mail and the typed policy
                    // number are filled in.
                    return RegisterBody(
                        "",
                        "",
                        userPolicyClientEmail,
                        userInputDialogEditText.text.toString()
                    )
                }
        }
    }

    private fun buildProgressDialog() {
        progressDialog = ProgressDialog(activity)
        // Not cancelable, so the user can't dismiss it while verification is pending.
        progressDialog!!.setCancelable(false)
        progressDialog!!.setMessage(getString(R.string.verifing_policy))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only ADD_POLICY_REQUEST_CODE is handled here; any other request goes to super.
        if (requestCode == ADD_POLICY_REQUEST_CODE) {
            // Any result code other than SUCCESS, cancellation included, shows the failure toast.
            if (resultCode == RegisterVerifiedActivity.SUCCESS) {
                // Refetching clears the list and reloads it so the new policy appears.
                fetchingPolicies()
                Toast.makeText(context, getText(R.string.policy_added_successfully), Toast.LENGTH_LONG).show()
            } else Toast.makeText(context, getText(R.string.verifying_policy_answers_failed), Toast.LENGTH_LONG).show()
        } else super.onActivityResult(requestCode, resultCode, data)
    }
    /**
     * The view that snackbars are attached to.
     */
    override fun getSnackBarRoot(): View? {
        return binding!!.rootView
    }

    /**
     * Shows the strip with the impersonated client's e-mail, or hides it when not impersonating.
     */
    private fun checkIsImpersonateMode() {
        if (isImpersonateMode) {
            binding!!.impersonateStripInclude.visibility = (View.VISIBLE)
            val clientsEmail = preferenceUtil!!.getString(DefaultKeys.IMPERSONATED_CLIENT_EMAIL,"")
            clientEmail = binding!!.impersonateStripInclude.findViewById(R.id.client_email)
            clientEmail?.text = (clientsEmail)
            logoutTv = binding!!.impersonateStripInclude.findViewById(R.id.logout_tv)
            val mPrimaryColor = Color.parseColor(preferenceUtil!!.primaryColor)
            logoutTv?.let { logout ->
                logout.getBackground().setColorFilter(mPrimaryColor, PorterDuff.Mode.SRC_ATOP)
                logout.setOnClickListener { v: View? ->
                    preferenceUtil!!.clearImpersonatedClientData()
                    ImpersonateClientActivity.startMe(requireContext());
                    requireActivity().finish()
                }
            }
        } else {
            binding!!.impersonateStripInclude.visibility = (View.GONE)
        }
    }


    companion object {
        /**
         * Matched in onActivityResult to recognise the add-policy result.
         */
        private const val ADD_POLICY_REQUEST_CODE = 202

        fun newInstance(): MyInsuranceFragment = MyInsuranceFragment()
    }
}
