/*
 * Holds four views from one inflated layout: a RecyclerView of claim types, a LinearLayout, a
 * plain View and a CustomStatefulLayout. A subclass constructor supplies them once, and they stay
 * fixed afterwards.
 */
package com.quanevan.trumobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentClaimsRequestBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView claimTypesRv;
    @NonNull
    public final android.widget.LinearLayout intactLin;
    @NonNull
    public final android.view.View intactView;
    @NonNull
    public final com.quanevan.trumobile.utils.CustomStatefulLayout stateful;

    protected FragmentClaimsRequestBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView claimTypesRv
        , android.widget.LinearLayout intactLin
        , android.view.View intactView
        , com.quanevan.trumobile.utils.CustomStatefulLayout stateful
    ) {
        // The value FragmentClaimsRequestBindingImpl passes for _localFieldCount is 0, since it
        // observes no fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.claimTypesRv = claimTypesRv;
        this.intactLin = intactLin;
        this.intactView = intactView;
        this.stateful = stateful;
    }
}
