package com.quanevan.trumobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the root of fragment_unit_details, which has no views found by id.
 */
public abstract class FragmentUnitDetailsBinding extends ViewDataBinding {

  protected FragmentUnitDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
