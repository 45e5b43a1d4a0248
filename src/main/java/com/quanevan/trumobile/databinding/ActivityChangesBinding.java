/*
 * Exposes the container FrameLayout and toolbar of the changes screen layout. This layout declares
 * no bindable variable, so the class has no setView or getView.
 */
package com.quanevan.trumobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityChangesBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout container;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolBar;

    protected ActivityChangesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout container
        , androidx.appcompat.widget.Toolbar toolBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.toolBar = toolBar;
    }
}
