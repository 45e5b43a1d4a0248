/*
 * Exposes the banner fragment's ImageView and WebView; the protected constructor keeps the two
 * views a subclass found, in that order, in final fields once the base class is set up.
 */
package com.quanevan.trumobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentBannerBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView bannerImage;
    @NonNull
    public final android.webkit.WebView bannerWebView;

    protected FragmentBannerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView bannerImage
        , android.webkit.WebView bannerWebView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerImage = bannerImage;
        this.bannerWebView = bannerWebView;
    }
}
