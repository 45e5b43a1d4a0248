/*
 * Exposes the three text views of a chat message row as final public fields that a subclass fills
 * once.
 */
package com.quanevan.trumobile.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds one chat message: sender, text and date.
 */
public abstract class ItemChatBinding extends ViewDataBinding {

  @NonNull
  public final TextView messageDateTv;

  @NonNull
  public final TextView messageTv;

  @NonNull
  public final TextView senderTv;

  /**
   * Order is date, message, sender; a subclass passes its views in this order.
   */
  protected ItemChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView messageDateTv,
      TextView messageTv,
      TextView senderTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageDateTv = messageDateTv;
    this.messageTv = messageTv;
    this.senderTv = senderTv;
  }
}
