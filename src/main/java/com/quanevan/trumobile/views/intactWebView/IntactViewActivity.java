/*
 * Shows a single web page in an in-app WebView under a toolbar whose title comes from the caller.
 * startMe puts a title and a URL into the launching Intent. onCreate reads them back and turns on
 * the toolbar's up button. displayWebView then sets up the WebView, installs a client that keeps
 * navigation inside it and shows or hides the progress indicator, and loads the URL.
 */
package com.quanevan.trumobile.views.intactWebView;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.quanevan.trumobile.R;
import com.quanevan.trumobile.databinding.ActivityIntactViewBinding;
import com.quanevan.trumobile.views.bases.BaseBindingActivity;
import com.quanevan.trumobile.views.bases.BaseNetworkingViewModel;

import java.util.Objects;

public class IntactViewActivity extends BaseBindingActivity<BaseNetworkingViewModel, ActivityIntactViewBinding> {
    /**
     * Replaced in onCreate by the Intent extra before displayWebView loads it, so it becomes null
     * if the caller sent no "webUrl" extra.
     */
    private String webUrl = "";

    /**
     * The extra keys "pageTitle" and "webUrl" must match the keys onCreate reads.
     */
    public static void startMe(Context context, String pgTitle, String webUrl) {
        Intent i = new Intent(context, IntactViewActivity.class);
        i.putExtra("pageTitle", pgTitle);
        i.putExtra("webUrl", webUrl);
        context.startActivity(i);
    }

    @Override
    protected int getActivityLayoutResource() {
        return R.layout.activity_intact_view;
    }

    @Override
    protected int getFragmentPlaceHolder() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String pageTitle = getIntent().getStringExtra("pageTitle");
        webUrl = getIntent().getStringExtra("webUrl");

        setSupportActionBar(getBinding().toolBar);
        // setSupportActionBar on the line above is what gives this a non-null action bar;
        // requireNonNull throws if there still is none.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(pageTitle);

        displayWebView();
    }

    private void displayWebView() {
        getBinding().intactWebView.getSettings().setJavaScriptEnabled(true);
        getBinding().intactWebView.getSettings().setLoadWithOverviewMode(true);
        getBinding().intactWebView.getSettings().setUseWideViewPort(true);
        getBinding().intactWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageCommitVisible(WebView view, String url) {
                super.onPageCommitVisible(view, url);
                getBinding().intactProgress.setVisibility(View.GONE);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                getBinding().intactProgress.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                getBinding().intactProgress.setVisibility(View.GONE);
            }
        });
        // Runs after the client is installed, so the first load already triggers the start and
        // finish callbacks that toggle the progress indicator.
        getBinding().intactWebView.loadUrl(webUrl);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation just finishes, which returns to whichever activity started this one.
        finish();
        return true;
    }
}
