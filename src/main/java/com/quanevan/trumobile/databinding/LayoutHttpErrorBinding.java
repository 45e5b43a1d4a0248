/*
 * Exposes the server-error view's image, message text and retry text as final fields. The
 * constructor sets up the base binding first, then stores the three views in the order image,
 * message, retry.
 */
package com.quanevan.trumobile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the server-error state: image, message and retry text.
 */
public abstract class LayoutHttpErrorBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView retry;

  protected LayoutHttpErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView,
      TextView message,
      TextView retry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.message = message;
    this.retry = retry;
  }
}
