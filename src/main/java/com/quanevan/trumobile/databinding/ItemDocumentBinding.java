/*
 * Exposes the icon and the name, type and issue date text views of a document card as final public
 * fields, filled once by a subclass.
 */
package com.quanevan.trumobile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds one document card: icon, name, type and issue date.
 */
public abstract class ItemDocumentBinding extends ViewDataBinding {

  @NonNull
  public final ImageView documentIcon;

  @NonNull
  public final TextView documentNameTv;

  @NonNull
  public final TextView documentTypeTv;

  @NonNull
  public final TextView issueDateTv;

  /**
   * Parameters run icon, name, type, date, the same order in which the fields are assigned.
   */
  protected ItemDocumentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView documentIcon,
      TextView documentNameTv,
      TextView documentTypeTv,
      TextView issueDateTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.documentIcon = documentIcon;
    this.documentNameTv = documentNameTv;
    this.documentTypeTv = documentTypeTv;
    this.issueDateTv = issueDateTv;
  }
}
