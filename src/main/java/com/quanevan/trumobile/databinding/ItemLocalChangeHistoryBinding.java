/*
 * Holds the change-type and date text views of one row as final fields. The implementing subclass
 * finds both views and passes them to the protected constructor, which stores them.
 */
package com.quanevan.trumobile.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds one locally kept change row: change type and date.
 */
public abstract class ItemLocalChangeHistoryBinding extends ViewDataBinding {

  @NonNull
  public final TextView changeType;

  @NonNull
  public final TextView historyDate;

  protected ItemLocalChangeHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView changeType,
      TextView historyDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeType = changeType;
    this.historyDate = historyDate;
  }
}
