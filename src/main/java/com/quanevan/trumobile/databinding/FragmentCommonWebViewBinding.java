/*
 * Holds a WebView, a toolbar and a ProgressBar from one inflated layout. A subclass constructor
 * supplies them once, and they stay final.
 */
package com.quanevan.trumobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentCommonWebViewBinding extends ViewDataBinding {

    @NonNull
    public final android.webkit.WebView commonWebView;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolBar;
    @NonNull
    public final android.widget.ProgressBar webProgress;

    protected FragmentCommonWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.webkit.WebView commonWebView
        , androidx.appcompat.widget.Toolbar toolBar
        , android.widget.ProgressBar webProgress
    ) {
        // FragmentCommonWebViewBindingImpl passes 0 here, meaning no observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.commonWebView = commonWebView;
        this.toolBar = toolBar;
        this.webProgress = webProgress;
    }
}
