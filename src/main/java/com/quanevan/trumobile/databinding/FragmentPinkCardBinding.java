/*
 * Gives the pink card screen's code direct access to its toolbar, card image, future-policy
 * notice, guide button and state container. It also stores the screen's fragment and view model as
 * layout variables. A subclass passes the views in through the protected constructor and
 * implements both setters. getView and getViewModel only return what those setters left in mView
 * and mViewModel.
 */
package com.quanevan.trumobile.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.appbar.AppBarLayout;
import com.quanevan.trumobile.utils.CustomStatefulLayout;
import com.quanevan.trumobile.views.pinkcard.PinkCardFragment;
import com.quanevan.trumobile.views.pinkcard.PinkCardViewModel;

/**
 * Holds the pink card screen's views found by id, with the fragment and its view model as
 * variables.
 */
public abstract class FragmentPinkCardBinding extends ViewDataBinding {

  @NonNull
  public final ImageView exclamationBtnDetails;

  @NonNull
  public final LinearLayout futurePolicyLayoutDetails;

  @NonNull
  public final TextView futureTv;

  @NonNull
  public final Button goToGuid;

  /**
   * PhotoView is an ImageView subclass from the PhotoView library that adds pinch and double-tap
   * zoom, so the card image can be enlarged in place.
   */
  @NonNull
  public final PhotoView pvPinkCard;

  @NonNull
  public final CustomStatefulLayout stateful;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final AppBarLayout toolbarLayout;

  @NonNull
  public final TextView unitTitle;

  @NonNull
  public final RelativeLayout unitTitleLayout;

  @Bindable
  protected PinkCardFragment mView;

  @Bindable
  protected PinkCardViewModel mViewModel;

  /**
   * Views arrive in field-name order, not layout order. futureTv and unitTitle are both TextViews,
   * so swapping them would compile but show text in the wrong place.
   */
  protected FragmentPinkCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView exclamationBtnDetails,
      LinearLayout futurePolicyLayoutDetails,
      TextView futureTv,
      Button goToGuid,
      PhotoView pvPinkCard,
      CustomStatefulLayout stateful,
      Toolbar toolBar,
      AppBarLayout toolbarLayout,
      TextView unitTitle,
      RelativeLayout unitTitleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exclamationBtnDetails = exclamationBtnDetails;
    this.futurePolicyLayoutDetails = futurePolicyLayoutDetails;
    this.futureTv = futureTv;
    this.goToGuid = goToGuid;
    this.pvPinkCard = pvPinkCard;
    this.stateful = stateful;
    this.toolBar = toolBar;
    this.toolbarLayout = toolbarLayout;
    this.unitTitle = unitTitle;
    this.unitTitleLayout = unitTitleLayout;
  }

  public abstract void setView(@Nullable PinkCardFragment view);

  @Nullable
  public PinkCardFragment getView() {
    // Null until setView stores a fragment.
    return mView;
  }

  public abstract void setViewModel(@Nullable PinkCardViewModel viewModel);

  @Nullable
  public PinkCardViewModel getViewModel() {
    // Null until setViewModel stores a view model.
    return mViewModel;
  }
}
