/*
 * Exposes the three text views of a call row as final public fields that a subclass fills once at
 * construction.
 */
package com.quanevan.trumobile.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds one call request row: title, date and status.
 */
public abstract class ItemCallBinding extends ViewDataBinding {

  @NonNull
  public final TextView callDateTv;

  @NonNull
  public final TextView callStatusTv;

  @NonNull
  public final TextView callTitleTv;

  /**
   * Views arrive in field order, date then status then title, and are never reassigned because the
   * fields are final.
   */
  protected ItemCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView callDateTv,
      TextView callStatusTv,
      TextView callTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callDateTv = callDateTv;
    this.callStatusTv = callStatusTv;
    this.callTitleTv = callTitleTv;
  }
}
