/*
 * Holds the icon and name views of one service row as final fields. The implementing subclass
 * finds both views and passes them to the protected constructor, which stores them.
 */
package com.quanevan.trumobile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds one service type row: icon and name.
 */
public abstract class ItemServicesBinding extends ViewDataBinding {

  @NonNull
  public final ImageView serviceIcon;

  @NonNull
  public final TextView serviceNameTv;

  protected ItemServicesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView serviceIcon,
      TextView serviceNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.serviceIcon = serviceIcon;
    this.serviceNameTv = serviceNameTv;
  }
}
