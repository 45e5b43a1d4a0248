/*
 * Exposes the icon and three text views of a change history row as final public fields that a
 * subclass sets once through the protected constructor.
 */
package com.quanevan.trumobile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds one change history row: icon, change type, date and time.
 */
public abstract class ItemChangeHistoryBinding extends ViewDataBinding {

  @NonNull
  public final TextView changeType;

  @NonNull
  public final TextView historyDate;

  @NonNull
  public final TextView historyTime;

  @NonNull
  public final ImageView reqChangeIv;

  /**
   * Parameters run text views first (type, date, time) and the image last; a subclass must pass
   * them in this order.
   */
  protected ItemChangeHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
