/*
 * Exposes the title text and icon of a claim type row as final public fields, set once by a
 * subclass.
 */
package com.quanevan.trumobile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds one claim type row: icon and type title.
 */
public abstract class ItemClaimRequestBinding extends ViewDataBinding {

  @NonNull
  public final TextView changeType;

  @NonNull
  public final ImageView reqChangeIv;

  /**
   * The text view comes before the image in the parameter list.
   */
  protected ItemClaimRequestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView changeType,
      ImageView reqChangeIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeType = changeType;
    this.reqChangeIv = reqChangeIv;
  }
}
