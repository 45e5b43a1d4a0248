/*
 * Exposes a login layout's views as final fields and carries two bindable variables, a
 * LoginFragment and a LoginViewModel. A concrete subclass passes fourteen views to the constructor
 * and implements setView and setViewModel, while the getters only return the protected fields,
 * which stay null until something assigns them.
 */
package com.quanevan.trumobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentLoginBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout emailContainer;
    @NonNull
    public final android.widget.LinearLayout faqLayout;
    @NonNull
    public final android.widget.TextView fingerLoginContainerTv;
    @NonNull
    public final com.google.android.material.button.MaterialButton loginBtn;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText loginEmail;
    @NonNull
    public final android.widget.ProgressBar loginProgress;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout passContainer;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText password;
    @NonNull
    public final android.widget.LinearLayout privacyLayout;
    /**
     * Typed as a plain View, so callers get only View methods unless they cast it.
     */
    @NonNull
    public final android.view.View switchLanguageLayout;
    @NonNull
    public final android.widget.LinearLayout termsConditionsLin;
    @NonNull
    public final android.widget.TextView tvContactSupport;
    @NonNull
    public final android.widget.TextView tvForget;
    @NonNull
    public final android.widget.TextView tvShowFaq;

    @Bindable
    protected com.quanevan.trumobile.views.authentication.login.LoginFragment mView;
    /**
     * Null until assigned; getViewModel returns it as is, so callers must handle null.
     */
    @Bindable
    protected com.quanevan.trumobile.views.authentication.login.LoginViewModel mViewModel;

    /**
     * Parameters are bound by position, and several share a type, such as the two TextInputLayouts
     * and the three LinearLayouts, so a misordered call compiles but mixes up fields.
     */
    protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.textfield.TextInputLayout emailContainer
        , android.widget.LinearLayout faqLayout
        , android.widget.TextView fingerLoginContainerTv
        , com.google.android.material.button.MaterialButton loginBtn
        , com.google.android.material.textfield.TextInputEditText loginEmail
        , android.widget.ProgressBar loginProgress
        , com.google.android.material.textfield.TextInputLayout passContainer
        , com.google.android.material.textfield.TextInputEditText password
        , android.widget.LinearLayout privacyLayout
        , android.view.View switchLanguageLayout
        , android.widget.LinearLayout termsConditionsLin
        , android.widget.TextView tvContactSupport
        , android.widget.TextView tvForget
        , android.widget.TextView tvShowFaq
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emailContainer = emailContainer;
        this.faqLayout = faqLayout;
        this.fingerLoginContainerTv = fingerLoginContainerTv;
        this.loginBtn = loginBtn;
        this.loginEmail = loginEmail;
        this.loginProgress = loginProgress;
        this.passContainer = passContainer;
        this.password = password;
        this.privacyLayout = privacyLayout;
        this.switchLanguageLayout = switchLanguageLayout;
        this.termsConditionsLin = termsConditionsLin;
        this.tvContactSupport = tvContactSupport;
        this.tvForget = tvForget;
        this.tvShowFaq = tvShowFaq;
    }

    /**
     * Left to the subclass, which decides how the value reaches mView and what rebinding follows.
     */
    public abstract void setView(@Nullable com.quanevan.trumobile.views.authentication.login.LoginFragment View);

    @Nullable
    public com.quanevan.trumobile.views.authentication.login.LoginFragment getView() {
        return mView;
    }

    /**
     * Same contract as setView, for the view model held in mViewModel.
     */
    public abstract void setViewModel(@Nullable com.quanevan.trumobile.views.authentication.login.LoginViewModel ViewModel);

    @Nullable
    public com.quanevan.trumobile.views.authentication.login.LoginViewModel getViewModel() {
        return mViewModel;
    }
}
