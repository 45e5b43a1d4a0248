/*
 * Declares the policy-details binding's shape: final public references to the layout's views, plus
 * three bindable variables (fragment, view model, unit) whose setters a subclass implements. The
 * static `inflate` and `bind` overloads all lead to `ViewDataBinding.inflateInternal` or
 * `ViewDataBinding.bind` with `R.layout.fragment_policy_details`. The overloads without a
 * component fill in `DataBindingUtil.getDefaultComponent()`.
 */
package com.quanevan.trumobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quanevan.truKMM.model.policies.UnitPresentationModel;
import com.quanevan.trumobile.R;
import com.quanevan.trumobile.views.unitdetails.UnitDetailsFragment;
import com.quanevan.trumobile.views.unitdetails.UnitDetailsViewModel;

/**
 * Every view field is final and is set exactly once, in the constructor, from views the subclass
 * extracted from the layout.
 */
public abstract class FragmentPolicyDetailsBinding extends ViewDataBinding {
    @NonNull
    public final Button btnMyDocuments;
    @NonNull
    public final Button btnPinkCard;
    @NonNull
    public final LinearLayout coverageDisclaimerLin;
    @NonNull
    public final TextView coverageNotExistTv;
    @NonNull
    public final View coverageView;
    @NonNull
    public final ImageView exclamationBtnDetails;
    @NonNull
    public final LinearLayout futurePolicyLayoutDetails;
    /**
     * Typed as a plain `View`, so callers must cast to reach anything more specific.
     */
    @NonNull
    public final View impersonateStripInclude;
    @NonNull
    public final TextView intactLin;
    @NonNull
    public final View itemsView;
    @NonNull
    public final TextView policyCoveragesTitle;
    @NonNull
    public final TextView policyItemsTitle;
    @NonNull
    public final TextView riskNameTv;
    @NonNull
    public final RecyclerView rvCoverages;
    @NonNull
    public final RecyclerView rvDetails;
    @NonNull
    public final RecyclerView rvItems;
    @NonNull
    public final RecyclerView rvPaymentInfo;
    @NonNull
    public final Toolbar toolBar;
    @NonNull
    public final View view1;
    @NonNull
    public final View view2;
    @NonNull
    public final LinearLayout vinNumberLin;
    @NonNull
    public final TextView vinNumberTv;
    @Bindable
    protected UnitDetailsFragment mView;
    @Bindable
    protected UnitDetailsViewModel mViewModel;
    @Bindable
    protected UnitPresentationModel mUnit;

    /**
     * The subclass must pass the views in exactly this parameter order; a swapped pair of
     * same-typed arguments would compile and bind the wrong view. `_localFieldCount` is how many
     * observables the binding may watch.
     */
    protected FragmentPolicyDetailsBinding(Object _bindingComponent, View _root,
                                           int _localFieldCount, Button btnMyDocuments, Button btnPinkCard,
                                           LinearLayout coverageDisclaimerLin, TextView coverageNotExistTv,
                                           View coverageView, ImageView exclamationBtnDetails,
                                           LinearLayout futurePolicyLayoutDetails, View impersonateStripInclude,
                                           TextView intactLin, View itemsView, TextView policyCoveragesTitle,
                                           TextView policyItemsTitle,
                                           TextView riskNameTv, RecyclerView rvCoverages, RecyclerView rvDetails, RecyclerView rvItems,
                                           RecyclerView rvPaymentInfo, Toolbar toolBar,
                                           View view1, View view2, LinearLayout vinNumberLin,
                                           TextView vinNumberTv) {
        // The base class must be constructed before the view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnMyDocuments = btnMyDocuments;
        this.btnPinkCard = btnPinkCard;
        this.coverageDisclaimerLin = coverageDisclaimerLin;
        this.coverageNotExistTv = coverageNotExistTv;
        this.coverageView = coverageView;
        this.exclamationBtnDetails = exclamationBtnDetails;
        this.futurePolicyLayoutDetails = futurePolicyLayoutDetails;
        this.impersonateStripInclude = impersonateStripInclude;
        this.intactLin = intactLin;
        this.itemsView = itemsView;
        this.policyCoveragesTitle = policyCoveragesTitle;
        this.policyItemsTitle = policyItemsTitle;
        this.riskNameTv = riskNameTv;
        this.rvCoverages = rvCoverages;
        this.rvDetails = rvDetails;
        this.rvItems = rvItems;
        this.rvPaymentInfo = rvPaymentInfo;
        this.toolBar = toolBar;
        this.view1 = view1;
        this.view2 = view2;
        this.vinNumberLin = vinNumberLin;
        this.vinNumberTv = vinNumberTv;
    }
    /**
     * Returns the bound fragment, not a view. Use `getRoot()` to get the layout's root view.
     */
    @Nullable
    public UnitDetailsFragment getView() {
        return mView;
    }
    @Nullable
    public UnitDetailsViewModel getViewModel() {
        return mViewModel;
    }
    @Nullable
    public UnitPresentationModel getUnit() {
        return mUnit;
    }
    /**
     * The concrete subclass decides what each setter marks dirty and whether it schedules a
     * rebind.
     */
    public abstract void setView(@Nullable UnitDetailsFragment View);
    public abstract void setViewModel(@Nullable UnitDetailsViewModel ViewModel);
    public abstract void setUnit(@Nullable UnitPresentationModel Unit);
    @NonNull
    public static FragmentPolicyDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_policy_details, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static FragmentPolicyDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // `inflateInternal` inflates the layout and creates its binding; the cast narrows the
        // generic result to this type.
        return ((FragmentPolicyDetailsBinding)ViewDataBinding.<FragmentPolicyDetailsBinding>inflateInternal(inflater, R.layout.fragment_policy_details, root, attachToRoot, component));
    }
    @NonNull
    public static FragmentPolicyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, via the overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_policy_details, null, false, component)
     */
    @NonNull
    @Deprecated
    public static FragmentPolicyDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes null and false so the new tree stays detached and the caller adds it.
        return ((FragmentPolicyDetailsBinding)ViewDataBinding.<FragmentPolicyDetailsBinding>inflateInternal(inflater, R.layout.fragment_policy_details, null, false, component));
    }
    /**
     * Binds an existing view tree that was inflated from this layout, using the default component.
     */
    public static FragmentPolicyDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static FragmentPolicyDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to `ViewDataBinding.bind` with this layout's id and casts the result.
        return (FragmentPolicyDetailsBinding)bind(component, view, R.layout.fragment_policy_details);
    }
}
