/*
 * Exposes the connection-error view's message and retry text views as final fields. The
 * constructor stores them in that order after the base binding is set up.
 */
package com.quanevan.trumobile.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the connection-error state: message and retry text.
 */
public abstract class LayoutIoErrorBinding extends ViewDataBinding {

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView retry;

  protected LayoutIoErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView message,
      TextView retry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.message = message;
    this.retry = retry;
  }
}
