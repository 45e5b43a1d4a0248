/*
 * Holds a RecyclerView, a SwipeRefreshLayout and a CustomStatefulLayout from one inflated layout.
 * A subclass constructor supplies them once, and they stay fixed for the life of the binding.
 */
package com.quanevan.trumobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentClaimsHistoryBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView claimsHistoryRv;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshClaims;
    @NonNull
    public final com.quanevan.trumobile.utils.CustomStatefulLayout stateful;

    protected FragmentClaimsHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView claimsHistoryRv
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshClaims
        , com.quanevan.trumobile.utils.CustomStatefulLayout stateful
    ) {
        // FragmentClaimsHistoryBindingImpl passes 0 for _localFieldCount, so no observable fields
        // are registered.
        super(_bindingComponent, _root, _localFieldCount);
        this.claimsHistoryRv = claimsHistoryRv;
        this.refreshClaims = refreshClaims;
        this.stateful = stateful;
    }
}
