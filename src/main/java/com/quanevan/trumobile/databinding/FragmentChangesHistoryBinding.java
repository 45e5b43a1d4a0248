/*
 * Exposes the changes-history screen's RecyclerView, SwipeRefreshLayout and CustomStatefulLayout;
 * a subclass finds them, and the protected constructor stores them after the base class is set up.
 */
package com.quanevan.trumobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentChangesHistoryBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView changesHistoryRv;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshChang;
    @NonNull
    public final com.quanevan.trumobile.utils.CustomStatefulLayout stateful;

    /**
     * Parameters come as recycler, refresh layout, stateful layout, which is the reverse of their
     * slot numbers in the implementing class.
     */
    protected FragmentChangesHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView changesHistoryRv
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshChang
        , com.quanevan.trumobile.utils.CustomStatefulLayout stateful
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.changesHistoryRv = changesHistoryRv;
        this.refreshChang = refreshChang;
        this.stateful = stateful;
    }
}
