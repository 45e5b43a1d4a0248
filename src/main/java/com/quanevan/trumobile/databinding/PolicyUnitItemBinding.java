/*
 * Declares the abstract binding for the policy_unit_item layout. It holds the four views and two
 * bindable variables, a UnitPresentationModel and a PolicyUnitsRVAdapter.ViewHolder, and leaves
 * the setters to a subclass that also refreshes the views. Every static inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or bind with that layout id, using DataBindingUtil's
 * default component when none is given.
 */
package com.quanevan.trumobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanevan.truKMM.model.policies.UnitPresentationModel;
import com.quanevan.trumobile.R;
import com.quanevan.trumobile.views.home.myinsurance.adapters.PolicyUnitsRVAdapter;

public abstract class PolicyUnitItemBinding extends ViewDataBinding {

    /**
     * Written by the subclass setters, which also mark the binding dirty; the getters below simply
     * return the stored value, which is null until set.
     */
    @Bindable
    protected UnitPresentationModel mUnit;

    @Bindable
    protected PolicyUnitsRVAdapter.ViewHolder mHolder;

    /**
     * These view references are final and fixed for the life of the binding; the subclass passes
     * them in from its mapped slots.
     */
    public final de.hdodenhof.circleimageview.CircleImageView ivUnitImageContainter;
    public final android.widget.Button pinkCard;
    public final android.widget.TextView unitTv;
    public final android.widget.TextView unitValue;

    protected PolicyUnitItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    de.hdodenhof.circleimageview.CircleImageView ivUnitImageContainter,
                                    android.widget.Button pinkCard, android.widget.TextView unitTv,
                                    android.widget.TextView unitValue) {
        // PolicyUnitItemBindingImpl passes 0 for the local field count because it watches no
        // observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivUnitImageContainter = ivUnitImageContainter;
        this.pinkCard = pinkCard;
        this.unitTv = unitTv;
        this.unitValue = unitValue;
    }

    public abstract void setUnit(@Nullable UnitPresentationModel Unit);

    @Nullable
    public UnitPresentationModel getUnit() {
        return mUnit;
    }

    public abstract void setHolder(@Nullable PolicyUnitsRVAdapter.ViewHolder Holder);

    @Nullable
    public PolicyUnitsRVAdapter.ViewHolder getHolder() {
        return mHolder;
    }

    @NonNull
    public static PolicyUnitItemBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using DataBindingUtil's default component; root may be null, and attachToRoot
        // has the usual LayoutInflater meaning.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PolicyUnitItemBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates policy_unit_item and returns the binding attached to it, typed as this class.
        return ViewDataBinding.<PolicyUnitItemBinding>inflateInternal(inflater, R.layout.policy_unit_item, root, attachToRoot, component);
    }

    @NonNull
    public static PolicyUnitItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and attachToRoot false, the caller must add the returned root view to a
        // parent itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PolicyUnitItemBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable Object component) {
        return ViewDataBinding.<PolicyUnitItemBinding>inflateInternal(inflater, R.layout.policy_unit_item,
                null, false, component);
    }

    public static PolicyUnitItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PolicyUnitItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes that view is the root of a policy_unit_item layout.
        return (PolicyUnitItemBinding) bind(component, view, R.layout.policy_unit_item);
    }
}
