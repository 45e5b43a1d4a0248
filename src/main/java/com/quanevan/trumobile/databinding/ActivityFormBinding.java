/*
 * Exposes the views of the form screen layout as final fields and keeps the bound FormActivity in
 * mView. The views include the form and register containers, toolbar and toolbar container,
 * several LinearLayout groups and text views for notes, support, language choice and FAQ. A
 * subclass supplies the views in a fixed order and implements setView, while getView returns the
 * stored activity. Each field is assigned once in the constructor, and no other logic lives here.
 */
package com.quanevan.trumobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityFormBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout container;
    @NonNull
    public final android.widget.LinearLayout failedLin;
    @NonNull
    public final android.widget.LinearLayout languageContainerRegister3;
    @NonNull
    public final android.widget.TextView noteTv;
    @NonNull
    public final android.widget.LinearLayout providerLinksLin;
    @NonNull
    public final android.widget.FrameLayout registerFormContainer;
    @NonNull
    public final android.widget.TextView slash;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolBar;
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout toolbarContainer;
    @NonNull
    public final android.widget.LinearLayout truFormLin;
    @NonNull
    public final android.widget.TextView tvContactSupport;
    @NonNull
    public final android.widget.TextView tvEnglish;
    @NonNull
    public final android.widget.TextView tvFrench;
    @NonNull
    public final android.widget.TextView tvShowFaq;

    /**
     * Bindable variable holding the activity; it stays null until setView is called with a
     * non-null value.
     */
    @Bindable
    protected com.quanevan.trumobile.views.home.FormActivity mView;

    /**
     * Several parameters share a type, such as the two FrameLayouts, four LinearLayouts and six
     * TextViews, so position alone decides which field each view ends up in. A caller that
     * reorders arguments gets no compile error.
     */
    protected ActivityFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout container
        , android.widget.LinearLayout failedLin
        , android.widget.LinearLayout languageContainerRegister3
        , android.widget.TextView noteTv
        , android.widget.LinearLayout providerLinksLin
        , android.widget.FrameLayout registerFormContainer
        , android.widget.TextView slash
        , androidx.appcompat.widget.Toolbar toolBar
        , com.google.android.material.appbar.AppBarLayout toolbarContainer
        , android.widget.LinearLayout truFormLin
        , android.widget.TextView tvContactSupport
        , android.widget.TextView tvEnglish
        , android.widget.TextView tvFrench
        , android.widget.TextView tvShowFaq
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.failedLin = failedLin;
        this.languageContainerRegister3 = languageContainerRegister3;
        this.noteTv = noteTv;
        this.providerLinksLin = providerLinksLin;
        this.registerFormContainer = registerFormContainer;
        this.slash = slash;
        this.toolBar = toolBar;
        this.toolbarContainer = toolbarContainer;
        this.truFormLin = truFormLin;
        this.tvContactSupport = tvContactSupport;
        this.tvEnglish = tvEnglish;
        this.tvFrench = tvFrench;
        this.tvShowFaq = tvShowFaq;
    }

    /**
     * Implemented by the concrete binding; null is allowed and leaves no activity bound.
     */
    public abstract void setView(@Nullable com.quanevan.trumobile.views.home.FormActivity View);

    /**
     * Returns the last activity stored in mView, or null.
     */
    @Nullable
    public com.quanevan.trumobile.views.home.FormActivity getView() {
        return mView;
    }
}
