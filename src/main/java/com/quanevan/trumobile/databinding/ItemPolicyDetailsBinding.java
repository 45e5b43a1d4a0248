/*
 * Holds the label and value text views of one detail row as final fields. The implementing
 * subclass finds both views and passes them to the protected constructor, which stores them.
 */
package com.quanevan.trumobile.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds one policy detail row: label and value.
 */
public abstract class ItemPolicyDetailsBinding extends ViewDataBinding {

  @NonNull
  public final TextView labelTv;

  @NonNull
  public final TextView valueTv;

  protected ItemPolicyDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelTv,
      TextView valueTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelTv = labelTv;
    this.valueTv = valueTv;
  }
}
