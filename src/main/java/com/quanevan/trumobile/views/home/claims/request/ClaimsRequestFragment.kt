/*
 * Shows the list of claim types and sends a tapped type to its matching screen. In onCreate the
 * fragment injects its preference and schema helpers. In onCreateView it builds the adapter, asks
 * the view model for the claim request list, and passes every update from claimRequestMutable into
 * the adapter. Connection-error and offline retries repeat the same request. Two preference flags
 * decide whether the intactLin row is shown, and tapping that row opens an English or French web
 * page in a browser. navigateTo chooses between three activities by matching keywords in the
 * English title.
 */
package com.quanevan.trumobile.views.home.claims.request

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.lifecycle.ViewModelProvider
import com.quanevan.androidtruforms.SchemaBuilder
import com.quanevan.trumobile.MySharpApplication
import com.quanevan.trumobile.R
import com.quanevan.trumobile.databinding.FragmentClaimsRequestBinding
import com.quanevan.trumobile.utils.PreferenceUtil
import com.quanevan.trumobile.views.bases.BaseBindingViewModelFragment
import com.quanevan.trumobile.views.home.FormActivity
import com.quanevan.trumobile.views.home.HomeActivity
import com.quanevan.trumobile.views.home.claims.AutoClaimPreScreenActivity
import com.quanevan.trumobile.views.home.claims.HomeClaimPreScreenActivity
import java.util.Locale
import javax.inject.Inject

class ClaimsRequestFragment : BaseBindingViewModelFragment<ClaimsRequestViewModel,
        FragmentClaimsRequestBinding>(), ClaimsDetailsNavigation {
    /**
     * Stays null until initRv runs inside onCreateView.
     */
    private var adapter: ClaimsRequestAdapter? = null

    @JvmField
    @Inject
    var schemaBuilder: SchemaBuilder? = null

    @JvmField
    @Inject
    var preferenceUtil: PreferenceUtil? = null

    override fun setupViewModelFactory(): ViewModelProvider.Factory {
        return ClaimsRequestViewModelFactory()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to happen here because onCreate runs before onCreateView, which reads
        // preferenceUtil.
        MySharpApplication.mySharpApplication.apiComponent.inject(this)
    }

    override fun getFragmentLayoutResource(): Int {
        return R.layout.fragment_claims_request
    }

    override fun getVMClass(): Class<ClaimsRequestViewModel> {
        return ClaimsRequestViewModel::class.java
    }

    /**
     * Does nothing unless the fragment is attached to an activity, and takes the row tint from the
     * host cast as HomeActivity.
     */
    private fun initRv() {
        activity?.let {
            val isImpersonate = preferenceUtil!!.getBoolean(PreferenceUtil.DefaultKeys.IS_IMPERSONATE_MODE,false)
            val color = (activity as HomeActivity).primaryColor
            // Starts with an empty list, which is filled later by the observer in onCreateView.
            adapter = ClaimsRequestAdapter(
                color, mutableListOf(),isImpersonate, preferenceUtil!!.newLanguage,this
            )
            binding!!.claimTypesRv.layoutManager = LinearLayoutManager(context)
            binding!!.claimTypesRv.adapter = adapter
        }

    }

    override fun onStart() {
        super.onStart()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base class inflates the layout and sets binding, so initRv has to come after this
        // call.
        val fragmentView = super.onCreateView(inflater, container, savedInstanceState)
        initRv()
        viewModel!!.getClaimRequest()
        // Because the observer is tied to viewLifecycleOwner, updates stop reaching the adapter
        // once this view is destroyed.
        viewModel!!.claimRequestMutable.observe(viewLifecycleOwner) { claimTypes ->
            adapter!!.replaceData(
                claimTypes
            )
        }

        // Both retry paths send the same request again, and the result comes back through the
        // observer above.
        setOnConnectionErrorClickListener {
            viewModel!!.getClaimRequest()
        }

        setOfflineRetryOnClickListener {
            viewModel!!.getClaimRequest()
        }

        // The row is shown only when both flags are true; a flag that has never been set counts as
        // false.
        if (preferenceUtil!!.getBoolean(PreferenceUtil.DefaultKeys.PREF_POLICIES_HAVE_INTACT, false) && preferenceUtil!!.getBoolean(
                PreferenceUtil.DefaultKeys.IS_INTACT_CENTER, false
            )) {
            binding!!.intactLin.visibility = View.VISIBLE
            binding!!.intactView.visibility = View.VISIBLE
        } else {
            binding!!.intactLin.visibility = View.GONE
            binding!!.intactView.visibility = View.GONE
        }

        binding!!.intactLin.setOnClickListener {
            // Any language other than "EN" in any case, such as "fr", opens the French page.
            if (preferenceUtil!!.defaultLanguage
                .equals("EN", true)
            ) {
                val i = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://claims.example/resources/index.html?b=app_claims_en&prov=on&lang=EN&pop=1&organization_source=APP")
                )
                requireActivity().startActivity(i)
            } else {
                val i = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://claims.example/resources/index.html?b=app_claims_fr&prov=on&lang=FR&pop=1&organization_source=APP")
                )
                requireActivity().startActivity(i)
            }
        }


        return fragmentView
    }

    companion object {
        @JvmStatic
        fun newInstance(): ClaimsRequestFragment {
            return ClaimsRequestFragment()
        }
    }

    /**
     * The checks run in order on the lowercased English title. For example, "Home Auto Claim"
     * contains "auto" and goes to the auto pre-screen even though it also contains "home". Titles
     * with none of the keywords open the generic form, and currentTitle is passed through
     * unchanged.
     */
    override fun navigateTo(id: String, englishTitle: String, currentTitle: String?) {
        if (englishTitle.lowercase(Locale.getDefault()).contains("auto")
            || englishTitle.lowercase(Locale.getDefault()).contains("vehicle")
        ) {
            AutoClaimPreScreenActivity.startMe(requireActivity(), id, currentTitle)
        }else if (englishTitle.lowercase(Locale.getDefault()).contains("home")) {
            HomeClaimPreScreenActivity.startMe(requireActivity(), id, currentTitle)
        } else
            FormActivity.startForClaims(requireActivity(), id, currentTitle)
    }

}
