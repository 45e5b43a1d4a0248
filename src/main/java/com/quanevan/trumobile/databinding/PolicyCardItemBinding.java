/*
 * Declares the typed handle for the policy card layout. It exposes public final fields for its
 * fifteen views and two bindable variables: a policy model and a ViewHolder of
 * PoliciesUnitsRVAdapter, whose setters a subclass supplies. The static inflate and bind methods
 * create or attach a binding for R.layout.policy_card_item. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quanevan.truKMM.model.policies.PolicyPresentationModel;
import com.quanevan.trumobile.R;
import com.quanevan.trumobile.views.home.myinsurance.adapters.PoliciesUnitsRVAdapter;

public abstract class PolicyCardItemBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once by the constructor and never reassigned, so it refers to the
   * same view for the binding's whole life.
   */
  @NonNull
  public final LinearLayout brandInfoLin;

  @NonNull
  public final TextView effectiveDateTv;

  @NonNull
  public final ImageView exclamationBtn;

  @NonNull
  public final TextView expiryDateTv;

  @NonNull
  public final LinearLayout futurePolicyLayout;

  @NonNull
  public final TextView insuranceProvider;

  @NonNull
  public final ImageView insuranceProviderLogo;

  @NonNull
  public final TextView lastUpdateDateTv;

  @NonNull
  public final TextView nextDate;

  @NonNull
  public final TextView nextPayment;

  @NonNull
  public final ImageView notAvailableIcon;

  @NonNull
  public final LinearLayout policyCardLayout;

  @NonNull
  public final Button recentDocBtn;

  @NonNull
  public final RecyclerView rvUnits;

  @NonNull
  public final TextView unit;

  /**
   * getPolicy returns this field as it stands, so it is null until something assigns it.
   */
  @Bindable
  protected PolicyPresentationModel mPolicy;

  /**
   * Its type comes from PoliciesUnitsRVAdapter; getView returns it unchanged, null until assigned.
   */
  @Bindable
  protected PoliciesUnitsRVAdapter.ViewHolder mView;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observable fields tracked;
   * the views arrive already found and cast.
   */
  protected PolicyCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout brandInfoLin, TextView effectiveDateTv, ImageView exclamationBtn,
      TextView expiryDateTv, LinearLayout futurePolicyLayout, TextView insuranceProvider,
      ImageView insuranceProviderLogo, TextView lastUpdateDateTv, TextView nextDate,
      TextView nextPayment, ImageView notAvailableIcon, LinearLayout policyCardLayout,
      Button recentDocBtn, RecyclerView rvUnits, TextView unit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandInfoLin = brandInfoLin;
    this.effectiveDateTv = effectiveDateTv;
    this.exclamationBtn = exclamationBtn;
    this.expiryDateTv = expiryDateTv;
    this.futurePolicyLayout = futurePolicyLayout;
    this.insuranceProvider = insuranceProvider;
    this.insuranceProviderLogo = insuranceProviderLogo;
    this.lastUpdateDateTv = lastUpdateDateTv;
    this.nextDate = nextDate;
    this.nextPayment = nextPayment;
    this.notAvailableIcon = notAvailableIcon;
    this.policyCardLayout = policyCardLayout;
    this.recentDocBtn = recentDocBtn;
    this.rvUnits = rvUnits;
    this.unit = unit;
  }

  /**
   * Implemented by a subclass; getPolicy only returns mPolicy, so it reflects whatever that
   * implementation stores there.
   */
  public abstract void setPolicy(@Nullable PolicyPresentationModel Policy);

  @Nullable
  public PolicyPresentationModel getPolicy() {
    return mPolicy;
  }

  public abstract void setView(@Nullable PoliciesUnitsRVAdapter.ViewHolder View);

  @Nullable
  public PoliciesUnitsRVAdapter.ViewHolder getView() {
    return mView;
  }

  @NonNull
  public static PolicyCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PolicyCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PolicyCardItemBinding>inflateInternal(inflater, R.layout.policy_card_item, root, attachToRoot, component);
  }

  @NonNull
  public static PolicyCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PolicyCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives the layout's root no parent to resolve its
    // layout attributes against, so the caller supplies layout parameters when adding it.
    return ViewDataBinding.<PolicyCardItemBinding>inflateInternal(inflater, R.layout.policy_card_item, null, false, component);
  }

  public static PolicyCardItemBinding bind(@NonNull View view) {
    // For a view already inflated from policy_card_item, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PolicyCardItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (PolicyCardItemBinding)bind(component, view, R.layout.policy_card_item);
  }
}
