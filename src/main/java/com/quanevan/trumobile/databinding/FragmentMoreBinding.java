/*
 * Exposes thirteen views of a layout as final fields, plus one bindable MoreFragment variable. A
 * subclass supplies the views through the constructor and implements setView, while getView just
 * returns the protected field, which is null until assigned.
 */
package com.quanevan.trumobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMoreBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView appVersionTv;
    @NonNull
    public final android.widget.TextView currentLanguage;
    /**
     * Typed as a plain View, so only View methods are reachable without a cast.
     */
    @NonNull
    public final android.view.View impersonateStripInclude;
    @NonNull
    public final android.widget.RelativeLayout languageLin;
    @NonNull
    public final android.widget.TextView logoutBtn;
    @NonNull
    public final android.widget.TextView loyaltyCardBtn;
    @NonNull
    public final android.widget.TextView msgCountBadge;
    @NonNull
    public final android.widget.TextView myServices;
    @NonNull
    public final android.widget.TextView supportBtn;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolBar;
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout toolbarContainer;
    /**
     * A CircleImageView from the hdodenhof library, which is an ImageView subclass.
     */
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView userImg;
    @NonNull
    public final android.widget.TextView userName;

    @Bindable
    protected com.quanevan.trumobile.views.home.more.MoreFragment mView;

    /**
     * Views are stored by position; with seven TextView parameters sharing a type, only their
     * order keeps them matched to the right fields.
     */
    protected FragmentMoreBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView appVersionTv
        , android.widget.TextView currentLanguage
        , android.view.View impersonateStripInclude
        , android.widget.RelativeLayout languageLin
        , android.widget.TextView logoutBtn
        , android.widget.TextView loyaltyCardBtn
        , android.view.View msgCountBadge
        , android.widget.TextView myServices
        , android.widget.TextView supportBtn
        , androidx.appcompat.widget.Toolbar toolBar
        , com.google.android.material.appbar.AppBarLayout toolbarContainer
        , de.hdodenhof.circleimageview.CircleImageView userImg
        , android.widget.TextView userName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appVersionTv = appVersionTv;
        this.currentLanguage = currentLanguage;
        this.impersonateStripInclude = impersonateStripInclude;
        this.languageLin = languageLin;
        this.logoutBtn = logoutBtn;
        this.loyaltyCardBtn = loyaltyCardBtn;
        // msg_count_badge is a TextView in the layout; the Impl passes it as a View
        this.msgCountBadge = (android.widget.TextView) msgCountBadge;
        this.myServices = myServices;
        this.supportBtn = supportBtn;
        this.toolBar = toolBar;
        this.toolbarContainer = toolbarContainer;
        this.userImg = userImg;
        this.userName = userName;
    }

    /**
     * Left to the subclass, which decides how the fragment reaches mView and whether a rebind
     * follows.
     */
    public abstract void setView(@Nullable com.quanevan.trumobile.views.home.more.MoreFragment View);

    @Nullable
    public com.quanevan.trumobile.views.home.more.MoreFragment getView() {
        return mView;
    }
}
