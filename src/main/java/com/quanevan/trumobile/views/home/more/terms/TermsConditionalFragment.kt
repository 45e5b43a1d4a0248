/*
 * Shows the terms and conditions page in a WebView, with a progress bar that is visible while a
 * page loads. Dependency injection in onCreate must run before onCreateView, because
 * displayWebView reads preferenceUtil to choose between a stored portal address and the default
 * server address. Every link followed inside the page is loaded back into the same WebView.
 */
package com.quanevan.trumobile.views.home.more.terms

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.annotation.LayoutRes
import androidx.appcompat.widget.Toolbar

import com.quanevan.trumobile.MySharpApplication
import com.quanevan.trumobile.R
import com.quanevan.trumobile.databinding.FragmentTermsConditionalBinding
import com.quanevan.trumobile.utils.PreferenceUtil
import com.quanevan.trumobile.views.bases.BaseBindingFragment

import javax.inject.Inject

class TermsConditionalFragment : BaseBindingFragment<FragmentTermsConditionalBinding>() {

    @JvmField
    @Inject
    var preferenceUtil: PreferenceUtil? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills preferenceUtil; displayWebView dereferences it with !! when the view is created,
        // so this call must come before that.
        MySharpApplication.getMySharpApplication().appComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
            // Runs after super.onCreateView, which is expected to have set binding; every
            // binding!! below would throw otherwise.
            displayWebView()
        return view
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun displayWebView() {
        binding!!.termsWebView.settings.javaScriptEnabled = true
        binding!!.termsWebView.settings.loadWithOverviewMode = true
        binding!!.termsWebView.settings.useWideViewPort = true
        // The client keeps navigation in this view and toggles webProgress around each load.
        binding!!.termsWebView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // Loads the link itself and returns true, so every link stays in this WebView.
                view.loadUrl(url)
                return true
            }

            override fun onPageCommitVisible(view: WebView, url: String) {
                super.onPageCommitVisible(view, url)
                // Hides the spinner as soon as content is drawable; onPageFinished hides it again,
                // so whichever event comes first removes it.
                binding!!.webProgress.visibility = View.GONE
            }

            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                binding!!.webProgress.visibility = View.VISIBLE
            }

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                binding!!.webProgress.visibility = View.GONE
            }
        }
        val webUrl = preferenceUtil!!.getString(PreferenceUtil.DefaultKeys.PORTAL_URL,"")
        // Without a stored portal URL the default terms page is shown
        val termsUrl = if (webUrl.isEmpty()){
            // The fallback path ends in "language=" with no value after it.
            System.getProperty("trumobile.server_url", getString(R.string.server_url)) +
                "/login/terms-and-conditions?mobile=yes&language="
        } else {
            // Appends the path directly with no separator, so a stored value ending in "/" yields
            // ".../terms-and-conditions?mobile=yes", and one without a slash runs the two
            // together.
            String.format("%s%s", webUrl,
                "terms-and-conditions?mobile=yes")
        }
        binding!!.termsWebView.loadUrl(termsUrl)

    }

    override val toolbar: Toolbar
        get() {
            // Sets the title each time the property is read.
            binding!!.toolBar.setTitle(R.string.terms_conditions)
            return binding!!.toolBar
        }

    @LayoutRes
    override fun getFragmentLayoutResource(): Int {
        return R.layout.fragment_terms_conditional
    }

    companion object {
        /**
         * The Bundle is empty, so the fragment depends on no arguments.
         */
        fun newInstance(): TermsConditionalFragment {
            val args = Bundle()
            val fragment = TermsConditionalFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
