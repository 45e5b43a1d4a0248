/*
 * Holds the icon and title views of one menu row as final fields. The implementing subclass finds
 * both views and passes them to the protected constructor, which stores them.
 */
package com.quanevan.trumobile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds one row of the more menu: icon and title.
 */
public abstract class ItemMoreMenuBinding extends ViewDataBinding {

  @NonNull
  public final ImageView menuIcon;

  @NonNull
  public final TextView menuTitleTv;

  protected ItemMoreMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView menuIcon,
      TextView menuTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuIcon = menuIcon;
    this.menuTitleTv = menuTitleTv;
  }
}
