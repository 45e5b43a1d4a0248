/*
 * Holds the RecyclerView of one inflated layout, set once by a subclass constructor and final
 * afterwards.
 */
package com.quanevan.trumobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentChatSessionsBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView sessionsRecycler;

    protected FragmentChatSessionsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView sessionsRecycler
    ) {
        // FragmentChatSessionsBindingImpl passes 0 here, because it tracks no observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.sessionsRecycler = sessionsRecycler;
    }
}
