/*
 * onCreate injects preferenceUtil. onCreateView lets the base class inflate the binding and then
 * calls displayWebView, which configures the WebView, keeps navigation inside it and toggles the
 * progress bar on page start and finish. displayWebView also picks the address from the stored
 * portal URL or the server URL.
 */
package com.quanevan.trumobile.views.home.more.app_privacy

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.widget.Toolbar
import com.quanevan.trumobile.MySharpApplication
import com.quanevan.trumobile.R
import com.quanevan.trumobile.databinding.FragmentAppPrivacyPolicyBinding
import com.quanevan.trumobile.utils.PreferenceUtil
import com.quanevan.trumobile.views.bases.BaseBindingFragment
import javax.inject.Inject

/**
 * The privacy policy page in a WebView, like the terms page: from the broker's portal when one
 * is stored, else from the server.
 */
class AppPrivacyFragment : BaseBindingFragment<FragmentAppPrivacyPolicyBinding>() {

    @Inject
    @JvmField
    var preferenceUtil: PreferenceUtil? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before onCreateView, because displayWebView dereferences preferenceUtil
        // with !!.
        MySharpApplication.getMySharpApplication().appComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        displayWebView()
        return view
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun displayWebView() {
        val webView = binding!!.privacyWebView
        webView.settings.javaScriptEnabled = true
        // Overview mode with a wide viewport lets the page honour its viewport width and start
        // zoomed out to fit the screen.
        webView.settings.loadWithOverviewMode = true
        webView.settings.useWideViewPort = true
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // Every link loads in this same WebView and true is returned, so no outside
                // browser opens.
                view.loadUrl(url)
                return true
            }

            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // These are safe calls: when the binding is already null, the callback changes
                // nothing.
                binding?.webProgress?.visibility = View.VISIBLE
            }

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                binding?.webProgress?.visibility = View.GONE
            }
        }
        val portalUrl = preferenceUtil!!.getString(PreferenceUtil.DefaultKeys.PORTAL_URL, "")
        // An unset PORTAL_URL falls back to the empty default and takes the server branch.
        val privacyUrl = if (portalUrl.isEmpty()) {
            // A trumobile.server_url system property, when set, replaces the server_url string
            // resource. The path starts with a slash, so the base should not end with one.
            System.getProperty("trumobile.server_url", getString(R.string.server_url)) +
                "/login/privacy-policy?mobile=yes&language="
        } else {
            // The portal URL is joined with no separator, so it must end with a slash itself.
            portalUrl + "privacy-policy?mobile=yes"
        }
        webView.loadUrl(privacyUrl)
    }

    override val toolbar: Toolbar
        get() {
            // The title is set again on each read of this property.
            binding!!.toolBar.setTitle(R.string.privacy_policy)
            return binding!!.toolBar
        }

    override fun getFragmentLayoutResource(): Int = R.layout.fragment_app_privacy_policy

    companion object {
        @JvmStatic
        fun newInstance(): AppPrivacyFragment = AppPrivacyFragment()
    }
}
