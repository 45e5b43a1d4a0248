/*
 * Exposes a current policy's unit row views as final fields: a CircleImageView, the pinkCard
 * button, and the unitTv and unitValue text views. It also declares bindable unit and holder
 * variables, with the holder typed as PolicyUnitsRVAdapter.ViewHolder. The setters are abstract;
 * getUnit and getHolder only read the protected fields, which are null until assigned.
 */
package com.quanevan.trumobile.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quanevan.truKMM.model.policies.UnitPresentationModel;
import com.quanevan.trumobile.views.home.myinsurance.adapters.PolicyUnitsRVAdapter.ViewHolder;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds a unit row of a current policy, with the unit and the row's ViewHolder as variables.
 */
public abstract class PolicyUnitLayoutBinding extends ViewDataBinding {

  @NonNull
  public final CircleImageView ivUnitImageContainter;

  @NonNull
  public final Button pinkCard;

  @NonNull
  public final TextView unitTv;

  @NonNull
  public final TextView unitValue;

  @Bindable
  protected UnitPresentationModel mUnit;

  @Bindable
  protected ViewHolder mHolder;

  /**
   * Takes the views in the order image, pinkCard, unitTv, unitValue and stores them after the base
   * class is set up. The fields match the future-policy row except for the holder's type, so a
   * holder from one adapter cannot be passed to the other binding.
   */
  protected PolicyUnitLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivUnitImageContainter,
      Button pinkCard,
      TextView unitTv,
      TextView unitValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUnitImageContainter = ivUnitImageContainter;
    this.pinkCard = pinkCard;
    this.unitTv = unitTv;
    this.unitValue = unitValue;
  }

  public abstract void setUnit(@Nullable UnitPresentationModel unit);

  @Nullable
  public UnitPresentationModel getUnit() {
    return mUnit;
  }

  public abstract void setHolder(@Nullable ViewHolder holder);

  @Nullable
  public ViewHolder getHolder() {
    return mHolder;
  }
}
