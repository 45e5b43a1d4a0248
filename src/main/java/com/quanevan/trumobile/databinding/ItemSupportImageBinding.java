/*
 * Exposes the image view of a picked support image and its remove control as final fields. The
 * constructor takes them in the order remove button first, then image, and stores them once the
 * base binding is set up.
 */
package com.quanevan.trumobile.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds one picked support image and its remove button.
 */
public abstract class ItemSupportImageBinding extends ViewDataBinding {

  @NonNull
  public final ImageView removeImageBtn;

  @NonNull
  public final ImageView supportImage;

  protected ItemSupportImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView removeImageBtn,
      ImageView supportImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.removeImageBtn = removeImageBtn;
    this.supportImage = supportImage;
  }
}
