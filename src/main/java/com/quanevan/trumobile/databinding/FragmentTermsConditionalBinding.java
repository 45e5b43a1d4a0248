/*
 * Gives the terms screen's code the web view that shows the terms, the toolbar and a progress bar,
 * all fixed at construction. The layout has no variables, so nothing else is stored.
 */
package com.quanevan.trumobile.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the terms and conditions page: toolbar, web view and its progress spinner.
 */
public abstract class FragmentTermsConditionalBinding extends ViewDataBinding {

  @NonNull
  public final WebView termsWebView;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final ProgressBar webProgress;

  /**
   * The arguments come in field-name order: web view, toolbar, progress bar.
   */
  protected FragmentTermsConditionalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView termsWebView,
      Toolbar toolBar,
      ProgressBar webProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.termsWebView = termsWebView;
    this.toolBar = toolBar;
    this.webProgress = webProgress;
  }
}
