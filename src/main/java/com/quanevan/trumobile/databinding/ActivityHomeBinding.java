/*
 * Exposes the bottom navigation view and fragment container of the home layout as final fields and
 * keeps the bound HomeActivity in mView. A subclass passes both views to the protected constructor
 * and implements setView, and getView returns the stored activity, or null if none was set.
 */
package com.quanevan.trumobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityHomeBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.bottomnavigation.BottomNavigationView bottomNavigationView;
    @NonNull
    public final android.widget.FrameLayout fragmentContainer;

    /**
     * Bindable variable written through the subclass's setView and read by getView.
     */
    @Bindable
    protected com.quanevan.trumobile.views.home.HomeActivity mView;

    protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.bottomnavigation.BottomNavigationView bottomNavigationView
        , android.widget.FrameLayout fragmentContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomNavigationView = bottomNavigationView;
        this.fragmentContainer = fragmentContainer;
    }

    /**
     * Abstract; the concrete binding decides how the activity is stored and when a rebind is
     * scheduled. A null argument is accepted.
     */
    public abstract void setView(@Nullable com.quanevan.trumobile.views.home.HomeActivity View);

    @Nullable
    public com.quanevan.trumobile.views.home.HomeActivity getView() {
        return mView;
    }
}
