/*
 * onCreate injects preferenceUtil, starts observing the view model's FAQ list into a single
 * adapter kept as a field, and asks for the first load. onCreateView then attaches that adapter to
 * the list, sets toolbar visibility from the from argument, and wires connection-error taps to
 * another load.
 */
package com.quanevan.trumobile.views.home.more.faqs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.quanevan.trumobile.MySharpApplication
import com.quanevan.trumobile.R
import com.quanevan.trumobile.databinding.FragmentFaqsBinding
import com.quanevan.trumobile.utils.Constants
import com.quanevan.trumobile.utils.PreferenceUtil
import com.quanevan.trumobile.views.bases.BaseBindingViewModelFragment
import com.quanevan.trumobile.views.home.more.faqs.adapter.FAQAdapter
import javax.inject.Inject

/**
 * The questions and answers. Opened from More (from = "home") it has its own toolbar; the other
 * hosts (sign-in, sign-up result, form) show it under their own title, so the toolbar is hidden.
 */
class FaqsFragment : BaseBindingViewModelFragment<FaqsViewModel, FragmentFaqsBinding>() {

    @Inject
    @JvmField
    var preferenceUtil: PreferenceUtil? = null

    /**
     * The adapter is created once per fragment instance, so it outlives view recreation and can
     * receive data before the list exists.
     */
    private val adapter = FAQAdapter()

    private val isFromHome: Boolean
        get() = arguments?.getString(FROM) == Constants.HOME

    override fun getFragmentLayoutResource(): Int = R.layout.fragment_faqs

    override fun getVMClass(): Class<FaqsViewModel> = FaqsViewModel::class.java

    override fun setupViewModelFactory(): ViewModelProvider.Factory =
        FaqsViewModelFactory(MySharpApplication.mySharpApplication.apiComponent)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MySharpApplication.mySharpApplication.appComponent.inject(this)
        // Observed with the fragment itself as owner, not the view lifecycle, which suits an
        // adapter that lives as long as the fragment.
        viewModel!!.faqsLiveData.observe(this) { faqs -> adapter.setFaqs(faqs) }
        // Loading in onCreate rather than onCreateView means a recreated view does not fetch
        // again.
        viewModel!!.loadFaqs()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding!!.faqsRv.layoutManager = LinearLayoutManager(context)
        binding!!.faqsRv.adapter = adapter
        binding!!.toolBar.visibility = if (isFromHome) View.VISIBLE else View.GONE
        // A tap on the connection error view retries the same load.
        setOnConnectionErrorClickListener { viewModel!!.loadFaqs() }
        return view
    }

    override fun getToolbar(): Toolbar? {
        // No toolbar is handed to the base class when hosted elsewhere, matching the hidden
        // toolbar view.
        if (!isFromHome) return null
        binding!!.toolBar.title = getString(R.string.faq_fragment_title)
        return binding!!.toolBar
    }

    companion object {
        private const val FROM = "from"

        @JvmStatic
        fun newInstance(from: String): Fragment {
            val fragment = FaqsFragment()
            fragment.arguments = Bundle().apply { putString(FROM, from) }
            return fragment
        }
    }
}
