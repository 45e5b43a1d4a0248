package com.quanevan.trumobile.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the empty claims state and its button to the new-claim page.
 */
public abstract class LayoutEmptyClaimsBinding extends ViewDataBinding {

  @NonNull
  public final Button navigateBtn;

  protected LayoutEmptyClaimsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button navigateBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navigateBtn = navigateBtn;
  }
}
