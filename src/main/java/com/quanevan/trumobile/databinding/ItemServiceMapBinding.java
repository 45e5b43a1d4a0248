/*
 * Holds the name, address and rating text views of one place row as final fields. The implementing
 * subclass finds the three views and passes them to the protected constructor, which stores them.
 */
package com.quanevan.trumobile.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds one place row of the services map: name, address and rating.
 */
public abstract class ItemServiceMapBinding extends ViewDataBinding {

  @NonNull
  public final TextView ratingTv;

  @NonNull
  public final TextView serviceAddressTv;

  @NonNull
  public final TextView serviceNameTv;

  protected ItemServiceMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ratingTv,
      TextView serviceAddressTv,
      TextView serviceNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ratingTv = ratingTv;
    this.serviceAddressTv = serviceAddressTv;
    this.serviceNameTv = serviceNameTv;
  }
}
