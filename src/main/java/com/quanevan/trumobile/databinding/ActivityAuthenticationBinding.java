/*
 * Exposes the views of the authentication screen layout as final fields and holds one bindable
 * variable, the AuthenticationActivity, in mView. A concrete subclass supplies the views through
 * the protected constructor and implements setView. getView only reads the stored field. The
 * superclass receives the binding component, the root view and the local field count unchanged.
 * Until setView has stored an activity, getView returns null.
 */
package com.quanevan.trumobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAuthenticationBinding extends ViewDataBinding {

    /**
     * All the view fields are marked NonNull and assigned once in the constructor, so they are
     * never reassigned afterwards.
     */
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    @NonNull
    public final android.widget.ImageView authBackBtn;
    @NonNull
    public final android.widget.FrameLayout authFragmentContainer;
    @NonNull
    public final com.google.android.material.tabs.TabLayout authTabLayout;
    @NonNull
    public final androidx.viewpager.widget.ViewPager authViewPager;
    @NonNull
    public final android.widget.TextView fragmentTitle;
    @NonNull
    public final android.widget.RelativeLayout header;
    @NonNull
    public final com.quanevan.trumobile.utils.ImageViewCustom myAppLogo;
    @NonNull
    public final android.widget.RelativeLayout replacedFragmentRl;
    @NonNull
    public final android.widget.TextView tvCancel;

    /**
     * Written by the subclass's setView and read by getView; the Bindable annotation lets the
     * binding framework track it as an observable property.
     */
    @Bindable
    protected com.quanevan.trumobile.views.authentication.AuthenticationActivity mView;

    /**
     * The arguments must come in exactly this order; swapping two views of the same type, such as
     * the two RelativeLayouts, would compile but attach the wrong view to a field.
     */
    protected ActivityAuthenticationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBarLayout
        , android.widget.ImageView authBackBtn
        , android.widget.FrameLayout authFragmentContainer
        , com.google.android.material.tabs.TabLayout authTabLayout
        , androidx.viewpager.widget.ViewPager authViewPager
        , android.widget.TextView fragmentTitle
        , android.widget.RelativeLayout header
        , com.quanevan.trumobile.utils.ImageViewCustom myAppLogo
        , android.widget.RelativeLayout replacedFragmentRl
        , android.widget.TextView tvCancel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.authBackBtn = authBackBtn;
        this.authFragmentContainer = authFragmentContainer;
        this.authTabLayout = authTabLayout;
        this.authViewPager = authViewPager;
        this.fragmentTitle = fragmentTitle;
        this.header = header;
        this.myAppLogo = myAppLogo;
        this.replacedFragmentRl = replacedFragmentRl;
        this.tvCancel = tvCancel;
    }

    /**
     * Abstract so the concrete binding can store the activity and schedule a rebind; a null
     * argument is allowed.
     */
    public abstract void setView(@Nullable com.quanevan.trumobile.views.authentication.AuthenticationActivity View);

    /**
     * Returns null when no activity has been set.
     */
    @Nullable
    public com.quanevan.trumobile.views.authentication.AuthenticationActivity getView() {
        return mView;
    }
}
