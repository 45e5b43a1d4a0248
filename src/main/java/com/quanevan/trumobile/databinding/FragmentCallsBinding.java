/*
 * Exposes the calls screen's RecyclerView, which the protected constructor stores after the base
 * class is initialised.
 */
package com.quanevan.trumobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentCallsBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView callsRecycler;

    protected FragmentCallsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView callsRecycler
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.callsRecycler = callsRecycler;
    }
}
