/*
 * Keeps final references to a layout's Toolbar, TabLayout, CustomStatefulLayout and ViewPager,
 * given once by a subclass constructor so callers can use them without lookups.
 */
package com.quanevan.trumobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMyMessagesBinding extends ViewDataBinding {

    @NonNull
    public final com.quanevan.trumobile.utils.CustomStatefulLayout stateful;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabs;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPagerMessages;

    /**
     * Each argument is stored unchecked; the order here is stateful, tabs, toolbar,
     * viewPagerMessages, which the subclass must follow.
     */
    protected FragmentMyMessagesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.quanevan.trumobile.utils.CustomStatefulLayout stateful
        , com.google.android.material.tabs.TabLayout tabs
        , androidx.appcompat.widget.Toolbar toolbar
        , androidx.viewpager.widget.ViewPager viewPagerMessages
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.stateful = stateful;
        this.tabs = tabs;
        this.toolbar = toolbar;
        this.viewPagerMessages = viewPagerMessages;
    }
}
