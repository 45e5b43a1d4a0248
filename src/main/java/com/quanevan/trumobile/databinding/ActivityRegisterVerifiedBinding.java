/*
 * Exposes the verified-registration layout's done button, header text and five TextInputEditText
 * answer fields as public final fields, plus a bindable RegisterResponse. Subclasses pass the
 * views to the protected constructor and implement setQResponse. getQResponse just returns the
 * stored mQResponse.
 */
package com.quanevan.trumobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityRegisterVerifiedBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button doneBtn;
    @NonNull
    public final android.widget.TextView headerMsg;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText mobileHome;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText personalItem;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText proprity;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText vehicle;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText watercraft;

    /**
     * The subclass's executeBindings reads this to decide which answer fields are shown. It is
     * null until setQResponse is called.
     */
    @Bindable
    protected com.quanevan.trumobile.models.RegisterResponse mQResponse;

    protected ActivityRegisterVerifiedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button doneBtn
        , android.widget.TextView headerMsg
        , com.google.android.material.textfield.TextInputEditText mobileHome
        , com.google.android.material.textfield.TextInputEditText personalItem
        , com.google.android.material.textfield.TextInputEditText proprity
        , com.google.android.material.textfield.TextInputEditText vehicle
        , com.google.android.material.textfield.TextInputEditText watercraft
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.doneBtn = doneBtn;
        this.headerMsg = headerMsg;
        this.mobileHome = mobileHome;
        this.personalItem = personalItem;
        this.proprity = proprity;
        this.vehicle = vehicle;
        this.watercraft = watercraft;
    }

    /**
     * Implementations store the response and schedule a rebind so field visibility follows the new
     * value.
     */
    public abstract void setQResponse(@Nullable com.quanevan.trumobile.models.RegisterResponse QResponse);

    /**
     * Returns the last response set, or null if none was set.
     */
    @Nullable
    public com.quanevan.trumobile.models.RegisterResponse getQResponse() {
        return mQResponse;
    }
}
