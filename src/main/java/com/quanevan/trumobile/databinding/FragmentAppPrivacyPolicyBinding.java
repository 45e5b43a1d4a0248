/*
 * Exposes the privacy policy screen's WebView, toolbar and ProgressBar, which the protected
 * constructor stores from views a subclass has already found.
 */
package com.quanevan.trumobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentAppPrivacyPolicyBinding extends ViewDataBinding {

    @NonNull
    public final android.webkit.WebView privacyWebView;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolBar;
    @NonNull
    public final android.widget.ProgressBar webProgress;

    /**
     * Arguments arrive as web view, toolbar, progress bar; the base constructor runs before any of
     * them is stored.
     */
    protected FragmentAppPrivacyPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.webkit.WebView privacyWebView
        , androidx.appcompat.widget.Toolbar toolBar
        , android.widget.ProgressBar webProgress
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.privacyWebView = privacyWebView;
        this.toolBar = toolBar;
        this.webProgress = webProgress;
    }
}
