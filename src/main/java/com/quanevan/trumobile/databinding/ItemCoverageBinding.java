/*
 * Exposes the deductible, label and limit text views of a coverage row as final public fields, set
 * once by a subclass through the protected constructor.
 */
package com.quanevan.trumobile.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds one coverage row: label, limit and deductible.
 */
public abstract class ItemCoverageBinding extends ViewDataBinding {

  @NonNull
  public final TextView coverageDeductibleTv;

  @NonNull
  public final TextView coverageLabelTv;

  @NonNull
  public final TextView coverageLimitTv;

  /**
   * Parameters follow the field order with deductible first, so a caller must not pass the label
   * first.
   */
  protected ItemCoverageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView coverageDeductibleTv,
      TextView coverageLabelTv,
      TextView coverageLimitTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverageDeductibleTv = coverageDeductibleTv;
    this.coverageLabelTv = coverageLabelTv;
    this.coverageLimitTv = coverageLimitTv;
  }
}
