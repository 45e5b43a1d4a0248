/*
 * Exposes an icon and three text views for a change request row as final public fields, filled
 * once by a subclass through the protected constructor.
 */
package com.quanevan.trumobile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds one change (or claim) type row: icon, type title, and date and time for history rows.
 */
public abstract class ItemChangeRequestBinding extends ViewDataBinding {

  @NonNull
  public final TextView changeType;

  @NonNull
  public final TextView historyDate;

  @NonNull
  public final TextView historyTime;

  @NonNull
  public final ImageView reqChangeIv;

  /**
   * Views arrive text first (type, date, time) with the image last, matching the order in which
   * the fields are assigned.
   */
  protected ItemChangeRequestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView changeType,
      TextView historyDate,
      TextView historyTime,
      ImageView reqChangeIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeType = changeType;
    this.historyDate = historyDate;
    this.historyTime = historyTime;
    this.reqChangeIv = reqChangeIv;
  }
}
