/*
 * Exposes the change-request screen's RecyclerView and CustomStatefulLayout; the protected
 * constructor keeps the views a subclass found in final fields once the base constructor has run.
 */
package com.quanevan.trumobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentChangesRequestBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView changesRv;
    @NonNull
    public final com.quanevan.trumobile.utils.CustomStatefulLayout stateful;

    /**
     * The recycler comes before the stateful layout, and both must be views from this binding's
     * layout.
     */
    protected FragmentChangesRequestBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView changesRv
        , com.quanevan.trumobile.utils.CustomStatefulLayout stateful
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.changesRv = changesRv;
        this.stateful = stateful;
    }
}
