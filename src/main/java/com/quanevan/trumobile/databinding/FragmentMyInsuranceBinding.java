/*
 * Declares the views and the two bindable variables of the my-insurance fragment layout, plus the
 * static ways to get a binding for it. A subclass passes each view to the protected constructor,
 * which keeps it in a public final field, and implements the two setters. All inflate and bind
 * overloads end in ViewDataBinding with the fragment_my_insurance layout id, using the default
 * component when none is given.
 */
package com.quanevan.trumobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.quanevan.trumobile.R;
import com.quanevan.trumobile.views.home.myinsurance.MyInsuranceFragment;
import com.quanevan.trumobile.views.home.myinsurance.MyInsuranceViewModel;
import com.viewpagerindicator.LinePageIndicator;

/**
 * Callers work with this abstract type; inflate and bind return the concrete binding for the
 * layout.
 */
public abstract class FragmentMyInsuranceBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton addPolicyBtn;
    @NonNull
    public final ProgressBar bannerProgress;
    @NonNull
    public final ViewPager bannerViewPager;
    @NonNull
    public final RecyclerView futurePolicies;
    /**
     * Held as a plain View, so the included strip's inner views have no fields here.
     */
    @NonNull
    public final View impersonateStripInclude;
    @NonNull
    public final LinePageIndicator indicator;
    @NonNull
    public final NestedScrollView nestedScrollview;
    @NonNull
    public final ProgressBar policiesProgress;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout relativeLayout3;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootView;
    @NonNull
    public final RecyclerView rvPolicies;
    @NonNull
    public final LinearLayout separatorLayout;
    @NonNull
    public final Toolbar toolBar;
    @NonNull
    public final AppBarLayout toolbarContainer;
    @Bindable
    protected MyInsuranceFragment mView;
    @Bindable
    protected MyInsuranceViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass watches; the views are
     * stored as given, so the subclass must pass them in this parameter order.
     */
    protected FragmentMyInsuranceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.floatingactionbutton.FloatingActionButton addPolicyBtn
        , ProgressBar bannerProgress
        , ViewPager bannerViewPager
        , RecyclerView futurePolicies
        , View impersonateStripInclude
        , LinePageIndicator indicator
        , NestedScrollView nestedScrollview
        , ProgressBar policiesProgress
        , androidx.constraintlayout.widget.ConstraintLayout relativeLayout3
        , androidx.coordinatorlayout.widget.CoordinatorLayout rootView
        , RecyclerView rvPolicies
        , LinearLayout separatorLayout
        , Toolbar toolBar
        , AppBarLayout toolbarContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addPolicyBtn = addPolicyBtn;
        this.bannerProgress = bannerProgress;
        this.bannerViewPager = bannerViewPager;
        this.futurePolicies = futurePolicies;
        this.impersonateStripInclude = impersonateStripInclude;
        this.indicator = indicator;
        this.nestedScrollview = nestedScrollview;
        this.policiesProgress = policiesProgress;
        this.relativeLayout3 = relativeLayout3;
        this.rootView = rootView;
        this.rvPolicies = rvPolicies;
        this.separatorLayout = separatorLayout;
        this.toolBar = toolBar;
        this.toolbarContainer = toolbarContainer;
    }
    /**
     * Each setter is abstract, so the subclass decides whether a new value triggers any rebinding;
     * the getter returns only the last value stored.
     */
    public abstract void setView(@Nullable com.quanevan.trumobile.views.home.myinsurance.MyInsuranceFragment View);
    @Nullable
    public com.quanevan.trumobile.views.home.myinsurance.MyInsuranceFragment getView() {
        return mView;
    }

    public abstract void setViewModel(@Nullable com.quanevan.trumobile.views.home.myinsurance.MyInsuranceViewModel ViewModel);
    @Nullable
    public com.quanevan.trumobile.views.home.myinsurance.MyInsuranceViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates under root, attaching only when attachToRoot is true, with the default binding
     * component.
     */
    @NonNull
    public static FragmentMyInsuranceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMyInsuranceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component is taken as a plain Object and handed to inflateInternal along with the
        // layout id.
        return ViewDataBinding.<FragmentMyInsuranceBinding>inflateInternal(inflater, R.layout.fragment_my_insurance, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMyInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMyInsuranceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root's layout parameters are not resolved against a container and
        // the view is not attached.
        return ViewDataBinding.<FragmentMyInsuranceBinding>inflateInternal(inflater, R.layout.fragment_my_insurance, null, false, component);
    }
    /**
     * Binds a view that is already inflated from this layout, using the default component.
     */
    public static FragmentMyInsuranceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMyInsuranceBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view coming from fragment_my_insurance; the layout id tells the
        // base method which binding to build.
        return (FragmentMyInsuranceBinding)bind(component, view, R.layout.fragment_my_insurance);
    }
}
