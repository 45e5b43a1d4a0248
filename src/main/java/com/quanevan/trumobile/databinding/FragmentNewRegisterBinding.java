/*
 * Exposes the views of the new registration screen as public final fields, and carries two
 * bindable variables: the registration fragment and its view model. A subclass builds the views,
 * passes each one into the protected constructor and implements setView and setViewModel. The
 * getters here only return what those setters left in mView and mViewModel. Screen code reads the
 * view fields directly after inflation, and each field is assigned once and never reassigned.
 */
package com.quanevan.trumobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Every view field is assigned in the constructor and marked non-null, so code holding a finished
 * binding can use them without null checks.
 */
public abstract class FragmentNewRegisterBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.textfield.TextInputEditText email;
    @NonNull
    public final android.widget.LinearLayout failedLin;
    @NonNull
    public final androidx.appcompat.widget.AppCompatAutoCompleteTextView insuranceCompanySp;
    @NonNull
    public final android.widget.LinearLayout languageContainer;
    @NonNull
    public final android.widget.LinearLayout layout;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText policyNumber;
    @NonNull
    public final androidx.appcompat.widget.AppCompatAutoCompleteTextView policyTypeSp;
    @NonNull
    public final com.google.android.material.button.MaterialButton registerBtn;
    @NonNull
    public final android.widget.ProgressBar registerProgress;
    @NonNull
    public final android.widget.TextView tvContactSupport;
    @NonNull
    public final android.widget.TextView tvEnglish;
    @NonNull
    public final android.widget.TextView tvFrench;
    @NonNull
    public final android.widget.TextView tvShowFaq;

    /**
     * Holds the fragment last passed to setView. It stays null until a subclass setter stores a
     * value.
     */
    @Bindable
    protected com.quanevan.trumobile.views.authentication.new_register.NewRegisterFragment mView;
    @Bindable
    protected com.quanevan.trumobile.views.authentication.new_register.NewRegisterViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable fields it tracks. The view
     * arguments follow the field-name order, so several arguments share a type, such as the two
     * AutoComplete views and the two TextInputEditTexts. Swapping two of them would still compile
     * but would bind the wrong view to a field.
     */
    protected FragmentNewRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.textfield.TextInputEditText email
        , android.widget.LinearLayout failedLin
        , androidx.appcompat.widget.AppCompatAutoCompleteTextView insuranceCompanySp
        , android.widget.LinearLayout languageContainer
        , android.widget.LinearLayout layout
        , com.google.android.material.textfield.TextInputEditText policyNumber
        , androidx.appcompat.widget.AppCompatAutoCompleteTextView policyTypeSp
        , com.google.android.material.button.MaterialButton registerBtn
        , android.widget.ProgressBar registerProgress
        , android.widget.TextView tvContactSupport
        , android.widget.TextView tvEnglish
        , android.widget.TextView tvFrench
        , android.widget.TextView tvShowFaq
    ) {
        // Java requires the super call to come first. The base class keeps the root view and
        // binding component that later rebinds use.
        super(_bindingComponent, _root, _localFieldCount);
        this.email = email;
        this.failedLin = failedLin;
        this.insuranceCompanySp = insuranceCompanySp;
        this.languageContainer = languageContainer;
        this.layout = layout;
        this.policyNumber = policyNumber;
        this.policyTypeSp = policyTypeSp;
        this.registerBtn = registerBtn;
        this.registerProgress = registerProgress;
        this.tvContactSupport = tvContactSupport;
        this.tvEnglish = tvEnglish;
        this.tvFrench = tvFrench;
        this.tvShowFaq = tvShowFaq;
    }

    /**
     * Abstract here, so the subclass decides how the fragment is stored in mView and whether a
     * rebind is scheduled.
     */
    public abstract void setView(@Nullable com.quanevan.trumobile.views.authentication.new_register.NewRegisterFragment View);

    @Nullable
    public com.quanevan.trumobile.views.authentication.new_register.NewRegisterFragment getView() {
        // Returns null before setView runs, or after it was given null.
        return mView;
    }

    public abstract void setViewModel(@Nullable com.quanevan.trumobile.views.authentication.new_register.NewRegisterViewModel ViewModel);

    @Nullable
    public com.quanevan.trumobile.views.authentication.new_register.NewRegisterViewModel getViewModel() {
        // Returns null before setViewModel runs, or after it was given null.
        return mViewModel;
    }
}
