/*
 * Exposes the header text view of a details-list row as a final field. A subclass finds the view
 * under the root and passes it to the constructor after the base has been built.
 */
package com.quanevan.trumobile.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds a header row of a details list.
 */
public abstract class SimpleDetailHeaderTextLayoutBinding extends ViewDataBinding {

  @NonNull
  public final TextView headerTv;

  protected SimpleDetailHeaderTextLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView headerTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerTv = headerTv;
  }
}
