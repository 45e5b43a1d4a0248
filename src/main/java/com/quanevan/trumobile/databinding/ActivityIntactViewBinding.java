/*
 * Holds the progress bar, web view and toolbar of the intact-view layout as public final fields.
 * The subclass locates them in the inflated view tree and sets them once through the protected
 * constructor.
 */
package com.quanevan.trumobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityIntactViewBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ProgressBar intactProgress;
    @NonNull
    public final android.webkit.WebView intactWebView;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolBar;

    protected ActivityIntactViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ProgressBar intactProgress
        , android.webkit.WebView intactWebView
        , androidx.appcompat.widget.Toolbar toolBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.intactProgress = intactProgress;
        this.intactWebView = intactWebView;
        this.toolBar = toolBar;
    }
}
