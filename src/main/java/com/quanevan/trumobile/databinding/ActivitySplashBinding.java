/*
 * Holds the splash layout's progress bar and ImageViewCustom logo as public final fields. The
 * subclass finds them and assigns them once through the protected constructor.
 */
package com.quanevan.trumobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySplashBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final com.quanevan.trumobile.utils.ImageViewCustom splashLogo;

    protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ProgressBar progressBar
        , com.quanevan.trumobile.utils.ImageViewCustom splashLogo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.splashLogo = splashLogo;
    }
}
