/*
 * Exposes a tutorial card's title view and holds the tutorial model and the list-interaction
 * listener as bindable variables. The setters are abstract and left to subclasses. The getters
 * return the protected fields, which stay null until something assigns them.
 */
package com.quanevan.trumobile.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quanevan.trumobile.models.TutorialModel;
import com.quanevan.trumobile.views.home.more.tutorials.TutorialsAdapter.OnTutorialsListInteraction;

/**
 * Holds a tutorial card's title, with the tutorial and the click listener as variables.
 */
public abstract class TutorialItemBinding extends ViewDataBinding {

  @NonNull
  public final TextView title;

  @Bindable
  protected TutorialModel mItem;

  @Bindable
  protected OnTutorialsListInteraction mListener;

  protected TutorialItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  public abstract void setItem(@Nullable TutorialModel item);

  @Nullable
  public TutorialModel getItem() {
    return mItem;
  }

  public abstract void setListener(@Nullable OnTutorialsListInteraction listener);

  @Nullable
  public OnTutorialsListInteraction getListener() {
    return mListener;
  }
}
