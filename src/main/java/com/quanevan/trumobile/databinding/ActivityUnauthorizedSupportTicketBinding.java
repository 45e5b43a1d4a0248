/*
 * Gives typed access to the views of the unauthorized support ticket screen: five text input
 * fields, an email input layout, an image RecyclerView, an upload row with its icon, a submit
 * button, and a toolbar inside an app bar. A concrete subclass finds these views in the inflated
 * layout and passes them to the protected constructor. The constructor keeps them in final fields,
 * so callers never search the view tree again. The screen's UnauthorizedSupportActivity is the one
 * bindable variable; it is written through the abstract setView and read back through getView.
 */
package com.quanevan.trumobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityUnauthorizedSupportTicketBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.textfield.TextInputEditText emailClientEt;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout emailLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView imagesListRv;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText issueDescriptionClientEt;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText nameClientEt;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText phoneClientEt;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText policyNumClientEt;
    @NonNull
    public final com.google.android.material.button.MaterialButton submitTicketBtn;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolBar;
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout toolbarContainer;
    @NonNull
    public final android.widget.ImageView uploadIcon;
    @NonNull
    public final android.widget.LinearLayout uploadImageLin;

    @Bindable
    protected com.quanevan.trumobile.views.supportTicket.unauthorizedSupportTicket.UnauthorizedSupportActivity mView;

    /**
     * The view arguments must be the instances found in this binding's layout, because the fields
     * are final and can't be swapped after construction.
     */
    protected ActivityUnauthorizedSupportTicketBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.textfield.TextInputEditText emailClientEt
        , com.google.android.material.textfield.TextInputLayout emailLayout
        , androidx.recyclerview.widget.RecyclerView imagesListRv
        , com.google.android.material.textfield.TextInputEditText issueDescriptionClientEt
        , com.google.android.material.textfield.TextInputEditText nameClientEt
        , com.google.android.material.textfield.TextInputEditText phoneClientEt
        , com.google.android.material.textfield.TextInputEditText policyNumClientEt
        , com.google.android.material.button.MaterialButton submitTicketBtn
        , androidx.appcompat.widget.Toolbar toolBar
        , com.google.android.material.appbar.AppBarLayout toolbarContainer
        , android.widget.ImageView uploadIcon
        , android.widget.LinearLayout uploadImageLin
    ) {
        // The base constructor has to run first, so that the root view and binding component are
        // kept before any view field is filled.
        super(_bindingComponent, _root, _localFieldCount);
        this.emailClientEt = emailClientEt;
        this.emailLayout = emailLayout;
        this.imagesListRv = imagesListRv;
        this.issueDescriptionClientEt = issueDescriptionClientEt;
        this.nameClientEt = nameClientEt;
        this.phoneClientEt = phoneClientEt;
        this.policyNumClientEt = policyNumClientEt;
        this.submitTicketBtn = submitTicketBtn;
        this.toolBar = toolBar;
        this.toolbarContainer = toolbarContainer;
        this.uploadIcon = uploadIcon;
        this.uploadImageLin = uploadImageLin;
    }

    /**
     * Left abstract so that the concrete subclass controls how the activity is stored and when the
     * layout rebinds; null is accepted.
     */
    public abstract void setView(@Nullable com.quanevan.trumobile.views.supportTicket.unauthorizedSupportTicket.UnauthorizedSupportActivity View);

    @Nullable
    public com.quanevan.trumobile.views.supportTicket.unauthorizedSupportTicket.UnauthorizedSupportActivity getView() {
        return mView;
    }
}
