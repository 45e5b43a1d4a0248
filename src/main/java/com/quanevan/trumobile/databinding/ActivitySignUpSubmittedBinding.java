/*
 * Gives direct access to the sign-up confirmation layout's close button, fragment container, title
 * and body text views and toolbar, plus a bindable SignUpSubmittedActivity. The subclass locates
 * the views and passes them to the protected constructor. setView is left abstract so the subclass
 * decides how setting the activity triggers a rebind.
 */
package com.quanevan.trumobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySignUpSubmittedBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button closeThanksMsgBtn;
    @NonNull
    public final android.widget.FrameLayout fragmentContainerSignUp;
    @NonNull
    public final android.widget.TextView messageBodyTv;
    @NonNull
    public final android.widget.TextView messageTitleTv;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolBar;

    /**
     * The subclass's click handlers call into this activity. It is null until setView is called.
     */
    @Bindable
    protected com.quanevan.trumobile.views.authentication.new_register.SignUpSubmittedActivity mView;

    protected ActivitySignUpSubmittedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button closeThanksMsgBtn
        , android.widget.FrameLayout fragmentContainerSignUp
        , android.widget.TextView messageBodyTv
        , android.widget.TextView messageTitleTv
        , androidx.appcompat.widget.Toolbar toolBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeThanksMsgBtn = closeThanksMsgBtn;
        this.fragmentContainerSignUp = fragmentContainerSignUp;
        this.messageBodyTv = messageBodyTv;
        this.messageTitleTv = messageTitleTv;
        this.toolBar = toolBar;
    }

    /**
     * Implementations store the activity in mView.
     */
    public abstract void setView(@Nullable com.quanevan.trumobile.views.authentication.new_register.SignUpSubmittedActivity View);
}
