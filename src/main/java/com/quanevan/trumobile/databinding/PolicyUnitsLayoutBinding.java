/*
 * Exposes a titled list's two views as final fields, so callers reach them without searching the
 * view tree. A subclass finds the views and passes them to the constructor.
 */
package com.quanevan.trumobile.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds a titled list of policy units.
 */
public abstract class PolicyUnitsLayoutBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView rvUnits;

  @NonNull
  public final TextView unitsTitleTv;

  protected PolicyUnitsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvUnits,
      TextView unitsTitleTv) {
    // The base has to be built first. It takes the component, the root and the count of observable
    // local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvUnits = rvUnits;
    this.unitsTitleTv = unitsTitleTv;
  }
}
