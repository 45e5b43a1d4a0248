/*
 * Holds a tab layout, a toolbar and a view pager from one inflated layout. A subclass constructor
 * supplies them once, and the fields never change after that.
 */
package com.quanevan.trumobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentChangesTabsBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.tabs.TabLayout tabs;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    protected FragmentChangesTabsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.tabs.TabLayout tabs
        , androidx.appcompat.widget.Toolbar toolbar
        , androidx.viewpager.widget.ViewPager viewPager
    ) {
        // The implementation shown passes 0 for _localFieldCount because it observes no fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.tabs = tabs;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }
}
