/*
 * Exposes a nested row's text view as a final field. The constructor stores it after the base
 * binding is set up.
 */
package com.quanevan.trumobile.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds one nested row's text.
 */
public abstract class NestedItemBinding extends ViewDataBinding {

  @NonNull
  public final TextView itemTv;

  protected NestedItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemTv = itemTv;
  }
}
