/*
 * Exposes the cancel and start buttons, scroll view, message text view and toolbar of the home
 * claim pre-screen layout, plus the bound HomeClaimPreScreenActivity in mView. A subclass supplies
 * the five views to the protected constructor in a fixed order and implements setView. getView
 * returns the stored activity, which is null until one is set.
 */
package com.quanevan.trumobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityHomeClaimPreScreenBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button cancelBtn;
    @NonNull
    public final android.widget.ScrollView content;
    @NonNull
    public final android.widget.TextView messageTv;
    @NonNull
    public final androidx.appcompat.widget.Toolbar preHomeClaimToolbar;
    @NonNull
    public final android.widget.Button startBtn;

    /**
     * Bindable field that only setView writes and getView reads.
     */
    @Bindable
    protected com.quanevan.trumobile.views.home.claims.HomeClaimPreScreenActivity mView;

    protected ActivityHomeClaimPreScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button cancelBtn
        , android.widget.ScrollView content
        , android.widget.TextView messageTv
        , androidx.appcompat.widget.Toolbar preHomeClaimToolbar
        , android.widget.Button startBtn
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelBtn = cancelBtn;
        this.content = content;
        this.messageTv = messageTv;
        this.preHomeClaimToolbar = preHomeClaimToolbar;
        this.startBtn = startBtn;
    }

    /**
     * Implemented by the concrete binding; null clears the bound activity.
     */
    public abstract void setView(@Nullable com.quanevan.trumobile.views.home.claims.HomeClaimPreScreenActivity View);

    @Nullable
    public com.quanevan.trumobile.views.home.claims.HomeClaimPreScreenActivity getView() {
        return mView;
    }
}
