/*
 * Exposes the five views of the insured-person screen as final fields: toolbar, message text,
 * radio group of choices, continue button and progress bar. A subclass finds these views under the
 * root and passes them in. The base ViewDataBinding first receives the component, the root and the
 * observable field count.
 */
package com.quanevan.trumobile.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Holds the insured-person picker: message, choices, continue button and progress spinner.
 */
public abstract class SelectInsuredUserActivityBinding extends ViewDataBinding {

  @NonNull
  public final MaterialButton continueBtn;

  @NonNull
  public final RadioGroup insuredUsersRg;

  @NonNull
  public final TextView selectInsuredMsgTv;

  @NonNull
  public final ProgressBar selectInsuredProgress;

  @NonNull
  public final Toolbar toolBar;

  protected SelectInsuredUserActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton continueBtn,
      RadioGroup insuredUsersRg,
      TextView selectInsuredMsgTv,
      ProgressBar selectInsuredProgress,
      Toolbar toolBar) {
    // super has to run before the fields are set. The fields are final, so they stay fixed for the
    // binding's life.
    super(_bindingComponent, _root, _localFieldCount);
    this.continueBtn = continueBtn;
    this.insuredUsersRg = insuredUsersRg;
    this.selectInsuredMsgTv = selectInsuredMsgTv;
    this.selectInsuredProgress = selectInsuredProgress;
    this.toolBar = toolBar;
  }
}
