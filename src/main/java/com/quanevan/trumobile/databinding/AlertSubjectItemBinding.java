/*
 * Declares the typed view fields and the alert model slot for the alert subject list item, and
 * provides the factory methods that inflate that layout or attach to an existing view. Each
 * inflate and bind overload without a component argument fills in DataBindingUtil's default
 * component and forwards to the overload that takes one. That overload passes
 * R.layout.alert_subject_item to the ViewDataBinding helpers. Concrete subclasses decide what
 * setAlert does.
 */
package com.quanevan.trumobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanevan.trumobile.R;
import com.quanevan.trumobile.models.AlertModel;

public abstract class AlertSubjectItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout alertImgWrapper;

  @NonNull
  public final ImageView expandAlertArrow;

  @NonNull
  public final TextView msgDate;

  @NonNull
  public final TextView subject;

  @Bindable
  protected AlertModel mAlert;

  /**
   * The four views arrive from the subclass constructor, already located in the inflated tree, and
   * stay fixed for the binding's lifetime.
   */
  protected AlertSubjectItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout alertImgWrapper, ImageView expandAlertArrow, TextView msgDate, TextView subject) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertImgWrapper = alertImgWrapper;
    this.expandAlertArrow = expandAlertArrow;
    this.msgDate = msgDate;
    this.subject = subject;
  }

  public abstract void setAlert(@Nullable AlertModel alert);

  @Nullable
  public AlertModel getAlert() {
    return mAlert;
  }

  @NonNull
  public static AlertSubjectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Lets the caller choose the parent and whether to attach, then forwards with the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertSubjectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlertSubjectItemBinding>inflateInternal(inflater, R.layout.alert_subject_item, root, attachToRoot, component);
  }

  @NonNull
  public static AlertSubjectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertSubjectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<AlertSubjectItemBinding>inflateInternal(inflater, R.layout.alert_subject_item, null, false, component);
  }

  @NonNull
  public static AlertSubjectItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertSubjectItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by the alert_subject_item layout id and casts the result to this type.
    return (AlertSubjectItemBinding)bind(component, view, R.layout.alert_subject_item);
  }
}
