/*
 * Holds references to the views of the auto claim pre-screen layout, including its buttons,
 * toolbar, scroll view and a series of text views, plus the bound AutoClaimPreScreenActivity in
 * mView. A subclass passes every view to the protected constructor in a fixed order and implements
 * setView. getView returns the stored activity. There is no logic beyond storing references, so
 * behaviour comes from the subclass and the activity that uses these fields.
 */
package com.quanevan.trumobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAutoClaimPreScreenBinding extends ViewDataBinding {

    /**
     * Every view field is NonNull and final, set once by the constructor.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout btns;
    @NonNull
    public final android.widget.Button cancelBtn;
    @NonNull
    public final android.widget.ScrollView content;
    @NonNull
    public final androidx.appcompat.widget.Toolbar preAutoClaimToolbar;
    @NonNull
    public final android.widget.Button startBtn;
    @NonNull
    public final android.widget.TextView textView10;
    @NonNull
    public final android.widget.TextView textView11;
    @NonNull
    public final android.widget.TextView textView12;
    @NonNull
    public final android.widget.TextView textView13;
    @NonNull
    public final android.widget.TextView textView14;
    @NonNull
    public final android.widget.TextView textView16;
    @NonNull
    public final android.widget.TextView textView17;
    @NonNull
    public final android.widget.TextView textView18;
    @NonNull
    public final android.widget.TextView textView19;
    @NonNull
    public final android.widget.TextView textView20;
    @NonNull
    public final android.widget.TextView textView4;
    @NonNull
    public final android.widget.TextView textView5;
    @NonNull
    public final android.widget.TextView textView6;
    @NonNull
    public final android.widget.TextView textView9;

    /**
     * Bindable variable holding the activity; it stays null until setView stores one.
     */
    @Bindable
    protected com.quanevan.trumobile.views.home.claims.AutoClaimPreScreenActivity mView;

    /**
     * Most parameters share the TextView type, so only their position decides which field each
     * view lands in. Keep this order in step with the subclass that calls it. The first three
     * arguments go straight to ViewDataBinding.
     */
    protected ActivityAutoClaimPreScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout btns
        , android.widget.Button cancelBtn
        , android.widget.ScrollView content
        , androidx.appcompat.widget.Toolbar preAutoClaimToolbar
        , android.widget.Button startBtn
        , android.widget.TextView textView10
        , android.widget.TextView textView11
        , android.widget.TextView textView12
        , android.widget.TextView textView13
        , android.widget.TextView textView14
        , android.widget.TextView textView16
        , android.widget.TextView textView17
        , android.widget.TextView textView18
        , android.widget.TextView textView19
        , android.widget.TextView textView20
        , android.widget.TextView textView4
        , android.widget.TextView textView5
        , android.widget.TextView textView6
        , android.widget.TextView textView9
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btns = btns;
        this.cancelBtn = cancelBtn;
        this.content = content;
        this.preAutoClaimToolbar = preAutoClaimToolbar;
        this.startBtn = startBtn;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.textView12 = textView12;
        this.textView13 = textView13;
        this.textView14 = textView14;
        this.textView16 = textView16;
        this.textView17 = textView17;
        this.textView18 = textView18;
        this.textView19 = textView19;
        this.textView20 = textView20;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView9 = textView9;
    }

    /**
     * Implemented by the concrete binding, which is expected to store the value in mView; null is
     * permitted.
     */
    public abstract void setView(@Nullable com.quanevan.trumobile.views.home.claims.AutoClaimPreScreenActivity View);

    /**
     * Plain read of mView with no side effects.
     */
    @Nullable
    public com.quanevan.trumobile.views.home.claims.AutoClaimPreScreenActivity getView() {
        return mView;
    }
}
