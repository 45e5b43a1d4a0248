/*
 * Exposes the loading view's progress bar as a single final field. The constructor stores it once
 * the base binding is set up.
 */
package com.quanevan.trumobile.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the loading state's progress spinner.
 */
public abstract class LayoutProgressBinding extends ViewDataBinding {

  @NonNull
  public final ProgressBar progress;

  protected LayoutProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
  }
}
