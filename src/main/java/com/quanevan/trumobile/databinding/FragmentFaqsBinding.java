/*
 * Holds final handles to a layout's RecyclerView, CustomStatefulLayout and Toolbar; a subclass
 * finds the views once and passes them to the constructor, so callers reach them without further
 * lookups.
 */
package com.quanevan.trumobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentFaqsBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView faqsRv;
    @NonNull
    public final com.quanevan.trumobile.utils.CustomStatefulLayout stateful;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolBar;

    protected FragmentFaqsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView faqsRv
        , com.quanevan.trumobile.utils.CustomStatefulLayout stateful
        , androidx.appcompat.widget.Toolbar toolBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.faqsRv = faqsRv;
        this.stateful = stateful;
        this.toolBar = toolBar;
    }
}
