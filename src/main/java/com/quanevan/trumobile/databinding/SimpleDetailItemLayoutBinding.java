/*
 * Exposes the views of the simple_detail_item_layout row and its two bindable variables, a
 * DetailPresentationModel and a DetailViewHolder, through androidx data binding. Static inflate
 * and bind methods create or attach a binding for that layout. Each overload without a component
 * argument delegates to its deprecated twin, passing DataBindingUtil's default component. A
 * concrete subclass supplies the setters and the rebinding logic.
 */
package com.quanevan.trumobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanevan.truKMM.model.coverge.DetailPresentationModel;
import com.quanevan.trumobile.R;
import com.quanevan.trumobile.views.unitdetails.adapters.SimpleDetailItemsAdapter.DetailViewHolder;

public abstract class SimpleDetailItemLayoutBinding extends ViewDataBinding {

  /**
   * View references are final and set once by the constructor, which receives them already located
   * in the inflated hierarchy.
   */
  @NonNull
  public final LinearLayout relativeLayout2;

  @NonNull
  public final TextView tvSperator;

  @NonNull
  public final ImageView unitNotAvailableIcon;

  @NonNull
  public final TextView fieldLabel;

  @NonNull
  public final TextView tvValue;

  /**
   * Both variables are read through the getters here but written only through the abstract
   * setters, so the subclass can mark them dirty and schedule a rebind.
   */
  @Bindable
  protected DetailPresentationModel mDetailPresentationModel;

  @Bindable
  protected DetailViewHolder mView;

  /**
   * The views arrive as separate arguments in a fixed order, and _localFieldCount tells the base
   * class how many observable fields the binding tracks.
   */
  protected SimpleDetailItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView fieldLabel, LinearLayout relativeLayout2, TextView tvSperator, TextView tvValue,
      ImageView unitNotAvailableIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fieldLabel = fieldLabel;
    this.relativeLayout2 = relativeLayout2;
    this.tvSperator = tvSperator;
    this.tvValue = tvValue;
    this.unitNotAvailableIcon = unitNotAvailableIcon;
  }

  public abstract void setDetailPresentationModel(@Nullable DetailPresentationModel detailPresentationModel);

  @Nullable
  public DetailPresentationModel getDetailPresentationModel() {
    return mDetailPresentationModel;
  }

  public abstract void setView(@Nullable DetailViewHolder view);

  @Nullable
  public DetailViewHolder getView() {
    return mView;
  }

  @NonNull
  public static SimpleDetailItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates the layout, optionally into root; with attachToRoot false, root only supplies
    // layout parameters to the new view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is a DataBindingComponent passed as Object.
   */
  @NonNull
  @Deprecated
  public static SimpleDetailItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SimpleDetailItemLayoutBinding>inflateInternal(inflater, R.layout.simple_detail_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SimpleDetailItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is a DataBindingComponent passed as Object.
   */
  @NonNull
  @Deprecated
  public static SimpleDetailItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the returned root view is detached, and the caller must add
    // it to a hierarchy.
    return ViewDataBinding.<SimpleDetailItemLayoutBinding>inflateInternal(inflater, R.layout.simple_detail_item_layout, null, false, component);
  }

  @NonNull
  public static SimpleDetailItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is a DataBindingComponent passed as Object.
   */
  @NonNull
  @Deprecated
  public static SimpleDetailItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from simple_detail_item_layout and casts the base class's
    // result to this type.
    return (SimpleDetailItemLayoutBinding)bind(component, view, R.layout.simple_detail_item_layout);
  }
}
