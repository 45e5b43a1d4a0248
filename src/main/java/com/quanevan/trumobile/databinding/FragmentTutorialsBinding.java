/*
 * Gives the tutorials screen's code its toolbar and the RecyclerView that lists tutorials, both
 * fixed at construction. There are no layout variables.
 */
package com.quanevan.trumobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the tutorials page: toolbar and the list of tutorials.
 */
public abstract class FragmentTutorialsBinding extends ViewDataBinding {

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final RecyclerView tutorialsRv;

  /**
   * The arguments come in field-name order: toolbar, then RecyclerView.
   */
  protected FragmentTutorialsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolBar,
      RecyclerView tutorialsRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolBar = toolBar;
    this.tutorialsRv = tutorialsRv;
  }
}
