/*
 * Declares the binding for a future-policy unit row. It exposes the row's four views as final
 * fields and holds two bindable variables, a unit model and an adapter view holder, whose abstract
 * setters the concrete binding implements so that each one schedules a rebind. The static inflate
 * and bind methods all end in ViewDataBinding calls for the policy_future_unit_item layout. The
 * non-deprecated overloads supply DataBindingUtil's default component.
 */
package com.quanevan.trumobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanevan.truKMM.model.policies.UnitPresentationModel;
import com.quanevan.trumobile.R;
import com.quanevan.trumobile.views.home.myinsurance.adapters.FuturePolicyUnitsRVAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class PolicyFutureUnitItemBinding extends ViewDataBinding {
    @NonNull
    public final Button pinkCard;
    @NonNull
    public final CircleImageView ivUnitImageContainter;
    @NonNull
    public final TextView unitTv;
    @NonNull
    public final TextView unitValue;
    /**
     * Read by getUnit and by the concrete binding's pass; changing it through setUnit is what
     * requests a rebind.
     */
    @Bindable
    protected UnitPresentationModel mUnit;
    /**
     * The concrete binding reads this only when a click is dispatched, so it may be set before or
     * after the unit.
     */
    @Bindable
    protected FuturePolicyUnitsRVAdapter.ViewHolder mHolder;

    /**
     * The parameter order (image, button, title, value) differs from the field order, and callers
     * must pass the views in this order.
     */
    protected PolicyFutureUnitItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          CircleImageView ivUnitImageContainter, Button pinkCard,
                                          TextView unitTv, TextView unitValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pinkCard = pinkCard;
        this.ivUnitImageContainter = ivUnitImageContainter;
        this.unitTv = unitTv;
        this.unitValue = unitValue;
    }

    public abstract void setUnit(@Nullable UnitPresentationModel unit);

    public UnitPresentationModel getUnit() {
        return mUnit;
    }

    public abstract void setHolder(@Nullable FuturePolicyUnitsRVAdapter.ViewHolder holder);

    public FuturePolicyUnitsRVAdapter.ViewHolder getHolder() {
        return mHolder;
    }

    /**
     * root supplies layout parameters, and with attachToRoot true it also becomes the new row's
     * parent.
     */
    @NonNull
    public static PolicyFutureUnitItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PolicyFutureUnitItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PolicyFutureUnitItemBinding>inflateInternal(inflater, R.layout.policy_future_unit_item, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the row gets no layout parameters from a container until it is
     * added to one.
     */
    @NonNull
    public static PolicyFutureUnitItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PolicyFutureUnitItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PolicyFutureUnitItemBinding>inflateInternal(inflater, R.layout.policy_future_unit_item, null, false, component);
    }

    /**
     * Wraps an already inflated policy_future_unit_item view instead of inflating a new one.
     */
    public static PolicyFutureUnitItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PolicyFutureUnitItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (PolicyFutureUnitItemBinding)bind(component, view, R.layout.policy_future_unit_item);
    }
}
