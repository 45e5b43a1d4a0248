/*
 * Exposes the day and hours text views of an opening-hours row as final public fields, set once by
 * a subclass.
 */
package com.quanevan.trumobile.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds one opening-hours row: the day and its hours.
 */
public abstract class ItemDaysBinding extends ViewDataBinding {

  @NonNull
  public final TextView dayTv;

  @NonNull
  public final TextView hoursTv;

  /**
   * Day view first, then hours; both are stored as given.
   */
  protected ItemDaysBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dayTv,
      TextView hoursTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dayTv = dayTv;
    this.hoursTv = hoursTv;
  }
}
