/*
 * Exposes the history answers RecyclerView and the toolbar of its layout as final fields. The
 * layout has no bindable variable, so the class only stores these two views.
 */
package com.quanevan.trumobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityHistoryAnswerBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView historyAnswersRv;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolBar;

    protected ActivityHistoryAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView historyAnswersRv
        , androidx.appcompat.widget.Toolbar toolBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.historyAnswersRv = historyAnswersRv;
        this.toolBar = toolBar;
    }
}
