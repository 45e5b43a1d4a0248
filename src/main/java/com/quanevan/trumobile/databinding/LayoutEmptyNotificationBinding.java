package com.quanevan.trumobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the empty messages state, which has no views found by id.
 */
public abstract class LayoutEmptyNotificationBinding extends ViewDataBinding {

  protected LayoutEmptyNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
