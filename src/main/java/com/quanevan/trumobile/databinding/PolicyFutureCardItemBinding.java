/*
 * Declares the abstract binding for the policy_future_card_item layout. Public final fields hold
 * the layout's views, and mPolicy and mView hold the two bound variables. Static inflate and bind
 * methods create or attach instances through ViewDataBinding. The view holder type here is
 * FuturePoliciesUnitsRVAdapter.ViewHolder, and the two setters are left abstract for a subclass.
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
import com.quanevan.trumobile.views.home.myinsurance.adapters.FuturePoliciesUnitsRVAdapter;

public abstract class PolicyFutureCardItemBinding extends ViewDataBinding {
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
   * getPolicy returns this field as written by a subclass's setPolicy. The field can be null.
   */
  @Bindable
  protected PolicyPresentationModel mPolicy;

  /**
   * Holds the adapter's view holder for this row. getView returns it, and it can be null.
   */
  @Bindable
  protected FuturePoliciesUnitsRVAdapter.ViewHolder mView;

  /**
   * Stores the mapped views. _localFieldCount is the number of observable fields the subclass
   * tracks, passed through unchanged to ViewDataBinding.
   */
  protected PolicyFutureCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
   * Left to a subclass. getPolicy simply returns whatever that subclass stored in mPolicy.
   */
  public abstract void setPolicy(@Nullable PolicyPresentationModel policy);

  @Nullable
  public PolicyPresentationModel getPolicy() {
    return mPolicy;
  }

  public abstract void setView(@Nullable FuturePoliciesUnitsRVAdapter.ViewHolder view);

  @Nullable
  public FuturePoliciesUnitsRVAdapter.ViewHolder getView() {
    return mView;
  }

  /**
   * Inflates policy_future_card_item with the default DataBindingComponent. attachToRoot decides
   * whether the new view is added to root.
   */
  @NonNull
  public static PolicyFutureCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes the component explicitly. inflateInternal inflates the layout
   * and returns its binding, cast to this type.
   */
  @Deprecated
  @NonNull
  public static PolicyFutureCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PolicyFutureCardItemBinding)ViewDataBinding.<PolicyFutureCardItemBinding>inflateInternal(inflater, R.layout.policy_future_card_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the new root view is left unattached.
   */
  @NonNull
  public static PolicyFutureCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PolicyFutureCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (PolicyFutureCardItemBinding)ViewDataBinding.<PolicyFutureCardItemBinding>inflateInternal(inflater, R.layout.policy_future_card_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from policy_future_card_item, using the default component.
   */
  public static PolicyFutureCardItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PolicyFutureCardItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for the given view against this layout id and casts it to
    // this type.
    return (PolicyFutureCardItemBinding)bind(component, view, R.layout.policy_future_card_item);
  }
}
