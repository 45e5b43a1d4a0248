/*
 * Lists change-request types in a RecyclerView and opens a form when one is tapped. onCreate
 * injects preferenceUtil. onCreateView then starts loading, builds the adapter, and observes
 * changesListLiveData so each emitted list replaces the adapter contents. Both retry actions call
 * loadChanges again. The fragment itself is the adapter's ClaimsDetailsNavigation, so taps come
 * back to navigateTo.
 */
package com.quanevan.trumobile.views.home.changes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quanevan.trumobile.MySharpApplication
import com.quanevan.trumobile.R
import com.quanevan.trumobile.databinding.FragmentChangesRequestBinding
import com.quanevan.trumobile.utils.PreferenceUtil
import com.quanevan.trumobile.views.bases.BaseBindingViewModelFragment
import com.quanevan.trumobile.views.home.FormActivity
import com.quanevan.trumobile.views.home.HomeActivity
import com.quanevan.trumobile.views.home.claims.request.ClaimsDetailsNavigation
import javax.inject.Inject

class ChangesRequestFragment :
    BaseBindingViewModelFragment<ChangesRequestViewModel, FragmentChangesRequestBinding>(),
    ClaimsDetailsNavigation {
    private lateinit var changesLayoutManager: LinearLayoutManager
    private var changesRecycler: RecyclerView? = null
    private var changesAdapter: ChangesAdapter? = null
    /**
     * Filled in onCreate by appComponent. initRV and navigateTo dereference it with !!, so
     * injection must come first.
     */
    @JvmField
    @Inject
    var preferenceUtil: PreferenceUtil? = null

    override fun setupViewModelFactory(): ViewModelProvider.Factory {
        return ChangesRequestViewModelFactory()
    }

    override fun getVMClass(): Class<ChangesRequestViewModel> {
        return ChangesRequestViewModel::class.java
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before onCreateView, which reads preferenceUtil through initRV.
        MySharpApplication.mySharpApplication.appComponent.inject(this)
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Results arrive through changesListLiveData. LiveData hands its latest value to the
        // observer registered below, so a result that comes early is not lost.
        viewModel!!.loadChanges()
        // Must precede the observer, whose callback dereferences changesAdapter.
        initRV()
        // Null emissions are skipped. A non-null list clears and refills the adapter's list.
        viewModel!!.changesListLiveData.observe(
            viewLifecycleOwner
        ) { changesSchemaDataList ->
            changesSchemaDataList?.let { changesAdapter!!.replaceData(it) }
        }

        setOnConnectionErrorClickListener {
            viewModel!!.loadChanges()
        }

        setOfflineRetryOnClickListener {
            viewModel!!.loadChanges()
        }

        return view
    }

    private fun initRV() {
        changesLayoutManager = LinearLayoutManager(context)
        if (activity != null) {
            // A fresh mutable ArrayList is passed because replaceData clears it and adds to it in
            // place.
            changesAdapter = ChangesAdapter(
                (activity as HomeActivity).primaryColor,
                ArrayList(),
                preferenceUtil!!.newLanguage,
                this
            )
            changesRecycler = binding!!.changesRv
            changesRecycler!!.layoutManager = changesLayoutManager
            changesRecycler!!.adapter = changesAdapter
        }
    }

    override fun getFragmentLayoutResource(): Int {
        return R.layout.fragment_changes_request
    }

    companion object {
        @JvmStatic
        fun newInstance(): ChangesRequestFragment {
            val bundle = Bundle()
            val fragment = ChangesRequestFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun navigateTo(id: String, englishTitle: String, currentTitle: String?) {
        // While the impersonate-mode preference is true (default false), taps do nothing.
        // Otherwise the form opens with the item id and the displayed title.
        if (!preferenceUtil!!.getBoolean(PreferenceUtil.DefaultKeys.IS_IMPERSONATE_MODE, false)) {
            FormActivity.startForRequestChanges(requireActivity(), id , currentTitle)
        }
    }
}
