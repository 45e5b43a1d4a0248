/*
 * Exposes the alert body text view; a subclass finds it in the inflated layout, and the protected
 * constructor stores it once the base class is set up.
 */
package com.quanevan.trumobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AlertBodyItemBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView alertBody;

    protected AlertBodyItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView alertBody
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alertBody = alertBody;
    }
}
