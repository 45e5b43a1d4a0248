/*
 * Shows the details of one unit of a policy. The policy and unit arrive as JSON strings in the
 * fragment arguments, are parsed with Gson when the view model factory is built, and are handed to
 * UnitDetailsViewModel. The fragment observes the view model's LiveData and adds each list to
 * RecyclerView adapters, tinting section views with the primary color stored in PreferenceUtil.
 * The policy-details and payment lists are filled into adapters kept for the fragment's lifetime,
 * while the coverage and item adapters are rebuilt with each view. Menu items navigate through
 * HomeActivity to other screens, and one row opens an external page.
 */
package com.quanevan.trumobile.views.unitdetails

import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.quanevan.truKMM.model.coverge.CoveragePresentationModel
import com.quanevan.truKMM.model.coverge.DetailPresentationModel
import com.quanevan.truKMM.model.policies.DeservedPayment
import com.quanevan.truKMM.model.policies.PaymentInfoModel
import com.quanevan.truKMM.model.policies.PolicyPresentationModel
import com.quanevan.truKMM.model.policies.UnitPresentationModel
import com.quanevan.trumobile.MySharpApplication
import com.quanevan.trumobile.R
import com.quanevan.trumobile.databinding.FragmentPolicyDetailsBinding
import com.quanevan.trumobile.utils.PreferenceUtil
import com.quanevan.trumobile.utils.Utils
import com.quanevan.trumobile.views.bases.BaseBindingViewModelFragment
import com.quanevan.trumobile.views.home.HomeActivity
import com.quanevan.trumobile.views.home.changes.ChangesTabsFragment
import com.quanevan.trumobile.views.home.claims.ClaimsTabsFragment
import com.quanevan.trumobile.views.home.more.my_documents.AllDocumentsListFragment
import com.quanevan.trumobile.views.impersonateClient.ImpersonateClientActivity
import com.quanevan.trumobile.views.pinkcard.PinkCardFragment
import com.quanevan.trumobile.views.unitdetails.adapters.CoverageAdapter
import com.quanevan.trumobile.views.unitdetails.adapters.SimpleDetailItemsAdapter

import javax.inject.Inject

class UnitDetailsFragment : BaseBindingViewModelFragment<UnitDetailsViewModel, FragmentPolicyDetailsBinding>() {
    /**
     * The policy-details and payment adapters are created once with the fragment and filled from
     * onCreate, so they keep their rows when the view is rebuilt; itemsAdapter is a var because
     * onCreateView replaces it.
     */
    private val policyDetailsAdapter = SimpleDetailItemsAdapter(1, 1)
    private val paymentInfoAdapter = SimpleDetailItemsAdapter(1, 1)
    private var itemsAdapter = SimpleDetailItemsAdapter(2, 2)
    /**
     * Parsed from the arguments in setupViewModelFactory; onCreate also stores a default
     * paymentInfoModel on it when none is present.
     */
    var policyPresentationModel: PolicyPresentationModel? = null
    private var unit: UnitPresentationModel? = null
    private var title: String? = null
    private var coveragesAdapter: CoverageAdapter? = null
    /**
     * Set to true once a VIN arrives and never reset to false; it is read only when the options
     * menu is built.
     */
    private var showPinkCardItem = false
    /**
     * Comes from the IS_INTACT argument and is one of two conditions in showIntactWebsiteUrl for
     * showing intactLin.
     */
    private var is_provider_intact = false
    /**
     * Filled in onCreate; changeRunTimeColors and the items section tint with it, so they rely on
     * onCreate having run first.
     */
    private var appPrimaryColor = 0

    /**
     * Field injection: this stays null until onCreate calls inject, so nothing may read it before
     * then.
     */
    @Inject
    @JvmField
    var preferenceUtil: PreferenceUtil? = null

    private var isImpersonateMode = false
    /**
     * Both views are assigned only in the impersonate branch of checkIsImpersonateMode; reading
     * either outside that mode throws UninitializedPropertyAccessException.
     */
    lateinit var clientEmail: TextView
    lateinit var logoutTv: TextView

    /**
     * Turns the two JSON argument strings back into models, using the keys that newInstance
     * writes. Gson returns null for a null string, so a missing policy or unit argument fails at
     * the !! below. onCreate dereferences policyPresentationModel, which this class assigns only
     * here, so this must run before onCreate's body.
     */
    override fun setupViewModelFactory(): ViewModelProvider.Factory {
        assert(arguments != null)
        val gson = Gson()
        policyPresentationModel = gson.fromJson(requireArguments().getString(POLICY_PRESENTATION_EXTRA_NAME), PolicyPresentationModel::class.java)
        unit = gson.fromJson(requireArguments().getString(UNIT_MODEL), UnitPresentationModel::class.java)
        is_provider_intact = requireArguments().getBoolean(IS_INTACT)
        return UnitDetailsViewModelFactory(policyPresentationModel!!, unit!!)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MySharpApplication.getMySharpApplication().getAppComponent().inject(this)
        // Color.parseColor throws IllegalArgumentException if the stored color string is not a
        // valid color.
        appPrimaryColor = Color.parseColor(preferenceUtil!!.primaryColor)
        // The details list observer is registered with the fragment as owner, so it lives past
        // view recreation and fills an adapter held in a field.
        viewModel!!.detailsInfoList.observe(this) { detailsInfoList: List<DetailPresentationModel> ->
            addDetailsToRecyclerView(detailsInfoList, policyDetailsAdapter)
        }

        // Both branches end in the same getDetailsInfoList call with the no-payment message. The
        // else branch first stores a placeholder PaymentInfoModel with an empty DeservedPayment on
        // the shared model, so later readers of this model also see a non-null paymentInfoModel.
        if (policyPresentationModel!!.paymentInfoModel != null) {
            addDetailsToRecyclerView(policyPresentationModel!!.paymentInfoModel!!.getDetailsInfoList(getString(R.string.no_payment_avail_msg)), paymentInfoAdapter)
        } else {
            policyPresentationModel!!.paymentInfoModel = PaymentInfoModel()
            policyPresentationModel!!.paymentInfoModel!!.deservedPayment = DeservedPayment("", "")
            addDetailsToRecyclerView(policyPresentationModel!!.paymentInfoModel!!.getDetailsInfoList(getString(R.string.no_payment_avail_msg)), paymentInfoAdapter)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        setHasOptionsMenu(true)
        // The preference is read on each view build, so a changed value takes effect the next time
        // the view is created.
        isImpersonateMode = preferenceUtil!!.getBoolean(PreferenceUtil.DefaultKeys.IS_IMPERSONATE_MODE, false)
        checkIsImpersonateMode()
        changeRunTimeColors()
        // Besides filling the header, each emitted title is kept in the title field.
        viewModel!!.unitTitle.observe(
            viewLifecycleOwner
        ) { unitTittle: String? ->
            binding!!.riskNameTv.text = unitTittle
            title = unitTittle
        }
        // Only a VIN emission reveals the VIN row and enables the pink card menu item; without
        // one, both stay at the layout default and false.
        viewModel!!.vinNumber.observe(
            viewLifecycleOwner
        ) { vinNumber: String? ->
            binding!!.vinNumberLin.visibility = View.VISIBLE
            binding!!.vinNumberTv.text = vinNumber
            showPinkCardItem = true
        }
        // The coverage and item lists also set views of the binding, so they are refilled into
        // new adapters each time the view is built (back from a screen added over this one).
        coveragesAdapter = CoverageAdapter(2, activity)
        itemsAdapter = SimpleDetailItemsAdapter(2, 2)
        viewModel!!.coverageInfo.observe(viewLifecycleOwner) { detailsInfoList: List<CoveragePresentationModel> ->
            addCoverageDetailsToRecyclerView(
                detailsInfoList
            )
        }
        // Both coverage streams feed the same adapter, so their rows land together. The
        // no-coverage text follows whichever list arrived last: a filled coverageInfo followed by
        // an empty vehicleCoverageInfo shows the text.
        viewModel!!.vehicleCoverageInfo.observe(viewLifecycleOwner) { detailsInfoList: List<CoveragePresentationModel> ->
            addCoverageDetailsToRecyclerView(
                detailsInfoList
            )
        }
        viewModel!!.subItems.observe(viewLifecycleOwner) { detailsInfoList: List<DetailPresentationModel> ->
            addItemsDetailsToRecyclerView(
                detailsInfoList
            )
        }
        // Each call pairs a view from the current binding with its adapter; the two field-held
        // adapters are reattached to the new RecyclerViews on every rebuild.
        setupDetailsRecyclerView(binding!!.rvDetails, policyDetailsAdapter)
        setupDetailsRecyclerView(binding!!.rvPaymentInfo, paymentInfoAdapter)
        setupDetailsRecyclerView(binding!!.rvCoverages, coveragesAdapter)
        setupDetailsRecyclerView(binding!!.rvItems, itemsAdapter)
        showIntactWebsiteUrl()
        checkIfFuturePolicy()
        return view
    }

    /**
     * This only ever shows the layout and never hides it, so for a policy that is not a future
     * policy the layout keeps its default visibility.
     */
    private fun checkIfFuturePolicy() {
        if (policyPresentationModel!!.isFuturePolicy) {
            binding!!.futurePolicyLayoutDetails.visibility = View.VISIBLE
            binding!!.exclamationBtnDetails.setOnClickListener {
                showMessage()
            }
        }
    }

    private fun showMessage() {
        Toast.makeText(activity, requireActivity().getString(R.string.this_policy_is_not_yet_in_effect), Toast.LENGTH_SHORT).show()
    }

    /**
     * The pink card item's visibility mirrors showPinkCardItem at the moment the menu is built.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.policy_details_menu, menu)
        if (showPinkCardItem) {
            menu.findItem(R.id.pink_card).isVisible = true
        } else {
            menu.findItem(R.id.pink_card).isVisible = false
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Each handled id starts a navigation, and every branch still returns super's result.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.pink_card -> {
                showPinkCard()
            }
            R.id.my_documents -> {
                showDocument()
            }
            R.id.det_change_req -> {
                showChangeRequest()
            }
            R.id.det_claim -> {
                showClaims()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Example: is_provider_intact true with company_code "WU" shows the row; the same code with
     * the flag false, or any code outside the four listed, hides it. The click listener is
     * attached in both cases.
     */
    private fun showIntactWebsiteUrl() {
        val additionalIntactSupportedCompanies = policyPresentationModel!!.company_code == "GC" ||
                policyPresentationModel!!.company_code == "WU" ||
                policyPresentationModel!!.company_code == "WELL" ||
                policyPresentationModel!!.company_code == "HAL"

        binding!!.intactLin.visibility = if (is_provider_intact && additionalIntactSupportedCompanies) View.VISIBLE else View.GONE

        binding!!.intactLin.setOnClickListener {
            // An "EN" value in any letter case opens the English-language page; any other value
            // opens the French-language one.
            if (preferenceUtil!!.defaultLanguage.equals("EN", ignoreCase = true)) {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.intact.ca/etc.clientlibs/intact/clientlibs/branch/resources/index.html?b=in_login_trumobile_2012_app_cc_en&prov=on&lang=EN&pop=1&organization_source=TARGETMARKETWIET2018"))
                requireActivity().startActivity(intent)
            } else {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.intact.ca/etc.clientlibs/intact/clientlibs/branch/resources/index.html?b=in_login_trumobile_2012_app_cc_fr&prov=on&lang=FR&pop=1&organization_source=TARGETMARKETWIET2018"))
                requireActivity().startActivity(intent)
            }
        }
    }


    /**
     * Each list gets its own LinearLayoutManager because one layout manager cannot be attached to
     * two RecyclerViews.
     */
    private fun setupDetailsRecyclerView(recyclerView: RecyclerView, adapter: RecyclerView.Adapter<*>?) {
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
    }

    private fun addCoverageDetailsToRecyclerView(detailsInfoList: List<CoveragePresentationModel>) {
        // The no-coverage text is shown for a null or empty list and hidden otherwise, before the
        // rows are added.
        binding!!.coverageNotExistTv.visibility = if (Utils.isNullOrEmpty(detailsInfoList)) View.VISIBLE else View.GONE
        addCoverageToRecyclerView(detailsInfoList, coveragesAdapter)
    }

    private fun addItemsDetailsToRecyclerView(detailsInfoList: List<DetailPresentationModel>) {
        // The title and divider are only made visible here and never hidden, so an empty list
        // leaves them as the layout set them.
        if (!Utils.isNullOrEmpty(detailsInfoList)) {
            binding!!.policyItemsTitle.visibility = View.VISIBLE
            binding!!.itemsView.visibility = View.VISIBLE
            binding!!.itemsView.background.setColorFilter(appPrimaryColor, PorterDuff.Mode.SRC_ATOP)
        }
        addDetailsToRecyclerView(detailsInfoList, itemsAdapter)
    }

    private fun addDetailsToRecyclerView(detailsInfoList: List<DetailPresentationModel>, adapter: SimpleDetailItemsAdapter) {
        adapter.addAll(detailsInfoList)
    }

    /**
     * coveragesAdapter is set in onCreateView before any coverage observer is registered, so the
     * !! holds for every delivery to those observers.
     */
    private fun addCoverageToRecyclerView(detailsInfoList: List<CoveragePresentationModel>, adapter: CoverageAdapter?) {
        adapter!!.addAll(detailsInfoList)
    }

    /**
     * Skipped when the fragment is detached. Otherwise the host must be a HomeActivity, because
     * the cast throws ClassCastException for any other activity; all four navigation methods here
     * pass true as the last argument.
     */
    fun showPinkCard() {
        if (activity != null) {
            val pinkCardFragment = PinkCardFragment.newInstance(
                unit!!.unitId,
                unit!!.pinkCardTitle,
                policyPresentationModel!!.policyId,
                policyPresentationModel!!.policyNumber,
                policyPresentationModel!!.isFuturePolicy)
            (activity as HomeActivity?)!!.navigateToFragment(
                pinkCardFragment, pinkCardFragment
                    .tag, true
            )
        }
    }

    /**
     * Opens the document list filtered by this policy's number.
     */
    fun showDocument() {
        if (activity != null) {
            val allDocumentsListFragment =
                AllDocumentsListFragment.startMeToGetDocumentsWithPolicyNumber(
                    policyPresentationModel!!.policyNumber
                )
            (activity as HomeActivity?)!!.navigateToFragment(
                allDocumentsListFragment, allDocumentsListFragment
                    .tag, true
            )
        }
    }

    /**
     * True only when multi-language is enabled and the normalized current language is "fr".
     * Example: enabled with "fr" gives true, while disabled gives false whatever the language.
     */
    val isShowCoverageDisclaimer: Boolean
        get() {
            val multiLangEnable =
                preferenceUtil!!.getBoolean(PreferenceUtil.DefaultKeys.IS_MULTILANG_ENABLED, false)
            val lang = Utils.setDefaultLanguage(
                preferenceUtil!!.getString(PreferenceUtil.DefaultKeys.CURRENT_USER_LANGUAGE)
            )
            return multiLangEnable && lang == "fr"
        }

    private fun showChangeRequest() {
        if (activity != null) {
            val changesTabsFragment = ChangesTabsFragment.newInstance()
            (activity as HomeActivity?)!!.navigateToFragment(
                changesTabsFragment, changesTabsFragment
                    .tag, true
            )
        }
    }

    private fun showClaims() {
        if (activity != null) {
            val claimTabsFragment = ClaimsTabsFragment.newInstance()
            (activity as HomeActivity?)!!.navigateToFragment(claimTabsFragment, claimTabsFragment.tag, true)
        }
    }

    /**
     * Logout clears the impersonation data, opens ImpersonateClientActivity and finishes the host
     * activity, which removes it from the back stack.
     */
    private fun checkIsImpersonateMode() {
        if (isImpersonateMode) {
            binding!!.impersonateStripInclude.visibility = View.VISIBLE
            val clientEmailValue = preferenceUtil!!.getString(
                PreferenceUtil.DefaultKeys.IMPERSONATED_CLIENT_EMAIL,
                ""
            )
            clientEmail = binding!!.impersonateStripInclude.findViewById(R.id.client_email)
            clientEmail.text = clientEmailValue
            logoutTv = binding!!.impersonateStripInclude.findViewById(R.id.logout_tv)
            val primaryColor = Color.parseColor(preferenceUtil!!.primaryColor)
            logoutTv.background.setColorFilter(primaryColor, PorterDuff.Mode.SRC_ATOP)
            logoutTv.setOnClickListener { v: View? ->
                preferenceUtil!!.clearImpersonatedClientData()
                ImpersonateClientActivity.startMe(
                    requireContext()
                )
                requireActivity().finish()
            }
        } else {
            binding!!.impersonateStripInclude.visibility = View.GONE
        }
    }

    /**
     * SRC_ATOP paints the color only over the drawable's opaque pixels, so each background keeps
     * its shape while taking the primary color.
     */
    private fun changeRunTimeColors() {
        binding!!.view1.background.setColorFilter(appPrimaryColor, PorterDuff.Mode.SRC_ATOP)
        binding!!.view2.background.setColorFilter(appPrimaryColor, PorterDuff.Mode.SRC_ATOP)
        binding!!.coverageView.background.setColorFilter(appPrimaryColor, PorterDuff.Mode.SRC_ATOP)
        binding!!.itemsView.background.setColorFilter(appPrimaryColor, PorterDuff.Mode.SRC_ATOP)
        binding!!.coverageNotExistTv.setTextColor(appPrimaryColor)
        binding!!.futurePolicyLayoutDetails.background.setColorFilter(appPrimaryColor, PorterDuff.Mode.SRC_ATOP)
    }

    /**
     * The toolbar title is reset on every call.
     */
    override fun getToolbar(): Toolbar {
            binding!!.toolBar.setTitle(R.string.policy_details)
            return binding!!.toolBar
        }

    override fun getFragmentLayoutResource(): Int = R.layout.fragment_policy_details

    override fun getVMClass(): Class<UnitDetailsViewModel> = UnitDetailsViewModel::class.java

    companion object {
        /**
         * These keys are shared by newInstance, which writes them, and setupViewModelFactory,
         * which reads them back.
         */
        private const val POLICY_PRESENTATION_EXTRA_NAME = "policy_presentation_extra_name"
        private const val UNIT_MODEL = "unit_model"
        private const val IS_INTACT = "is_intact"

        @JvmStatic
        fun newInstance(policyPresentationModel: String?, unit: String?, isIntact: Boolean): UnitDetailsFragment {
            val fragment = UnitDetailsFragment()
            val args = Bundle()
            args.putString(POLICY_PRESENTATION_EXTRA_NAME, policyPresentationModel)
            args.putString(UNIT_MODEL, unit)
            args.putBoolean(IS_INTACT, isIntact)
            fragment.arguments = args
            return fragment
        }
    }
}
