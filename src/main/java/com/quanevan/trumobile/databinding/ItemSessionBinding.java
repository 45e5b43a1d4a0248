/*
 * Holds the preview and date text views of one session row as final fields. The implementing
 * subclass finds both views and passes them to the protected constructor, which stores them.
 */
package com.quanevan.trumobile.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds one chat session row: preview text and date.
 */
public abstract class ItemSessionBinding extends ViewDataBinding {

  @NonNull
  public final TextView sessionDateTv;

  @NonNull
  public final TextView sessionPreviewTv;

  protected ItemSessionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView sessionDateTv,
      TextView sessionPreviewTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sessionDateTv = sessionDateTv;
    this.sessionPreviewTv = sessionPreviewTv;
  }
}
