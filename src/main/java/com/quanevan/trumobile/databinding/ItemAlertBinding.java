/*
 * Gives an alert row's code its subject, date and body TextViews, fixed at construction, with no
 * layout variables.
 */
package com.quanevan.trumobile.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds one alert row: subject, date and body.
 */
public abstract class ItemAlertBinding extends ViewDataBinding {

  @NonNull
  public final TextView bodyTv;

  @NonNull
  public final TextView msgDateTv;

  @NonNull
  public final TextView subjectTv;

  /**
   * All three arguments are TextViews in field-name order (body, date, subject), so a mismatch
   * would compile but show text in the wrong place.
   */
  protected ItemAlertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bodyTv,
      TextView msgDateTv,
      TextView subjectTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bodyTv = bodyTv;
    this.msgDateTv = msgDateTv;
    this.subjectTv = subjectTv;
  }
}
