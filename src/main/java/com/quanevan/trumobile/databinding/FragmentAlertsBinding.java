/*
 * Exposes the alerts screen's expandable list view; a subclass finds it, and the protected
 * constructor keeps it in a final field after the base class is initialised.
 */
package com.quanevan.trumobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentAlertsBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ExpandableListView alertExList;

    protected FragmentAlertsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ExpandableListView alertExList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alertExList = alertExList;
    }
}
