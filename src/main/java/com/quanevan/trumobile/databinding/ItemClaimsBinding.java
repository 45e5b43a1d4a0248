/*
 * Exposes the date and type text views and the icon of a claim row as final public fields, filled
 * once by a subclass.
 */
package com.quanevan.trumobile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds one claim row: icon, claim type and date.
 */
public abstract class ItemClaimsBinding extends ViewDataBinding {

  @NonNull
  public final TextView claimDateTv;

  @NonNull
  public final TextView claimTypeTv;

  @NonNull
  public final ImageView reqChangeIv;

  /**
   * Parameters come as date, type, then image, and are stored without checks.
   */
  protected ItemClaimsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView claimDateTv,
      TextView claimTypeTv,
      ImageView reqChangeIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.claimDateTv = claimDateTv;
    this.claimTypeTv = claimTypeTv;
    this.reqChangeIv = reqChangeIv;
  }
}
