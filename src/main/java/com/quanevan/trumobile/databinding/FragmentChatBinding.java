/*
 * Holds the toolbar and the chat RecyclerView of one inflated layout. Both are set once by a
 * subclass constructor and are final afterwards.
 */
package com.quanevan.trumobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentChatBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView chatRecycler;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    protected FragmentChatBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView chatRecycler
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        // _localFieldCount is the number of observed fields; FragmentChatBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.chatRecycler = chatRecycler;
        this.toolbar = toolbar;
    }
}
