/*
 * Exposes the title and value text views of one change row as final fields. A subclass finds the
 * two views and passes them to the constructor, which stores them only after the base binding is
 * set up.
 */
package com.quanevan.trumobile.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds one field of a submitted change: its title and value.
 */
public abstract class ItemSingleChangeBinding extends ViewDataBinding {

  @NonNull
  public final TextView fieldTitleTv;

  @NonNull
  public final TextView fieldValueTv;

  protected ItemSingleChangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView fieldTitleTv,
      TextView fieldValueTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fieldTitleTv = fieldTitleTv;
    this.fieldValueTv = fieldValueTv;
  }
}
