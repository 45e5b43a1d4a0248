/*
 * Exposes a personal-item unit row's ivUnitImage and unitTv views as final fields and declares two
 * bindable variables: a unit model and the row's PolicyUnitsRVAdapter ViewHolder. The setters are
 * abstract, while the getters only return the protected fields, which start null and are not
 * assigned anywhere here.
 */
package com.quanevan.trumobile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quanevan.truKMM.model.policies.UnitPresentationModel;
import com.quanevan.trumobile.views.home.myinsurance.adapters.PolicyUnitsRVAdapter.ViewHolder;

/**
 * Holds a personal-item unit row: its title and image, with the unit and the row's ViewHolder
 * as variables.
 */
public abstract class PersonalItemUnitBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivUnitImage;

  @NonNull
  public final TextView unitTv;

  /**
   * Both fields are protected so a subclass setter can store into them. getUnit and getViewHolder
   * then read them back.
   */
  @Bindable
  protected UnitPresentationModel mUnit;

  @Bindable
  protected ViewHolder mViewHolder;

  protected PersonalItemUnitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivUnitImage,
      TextView unitTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUnitImage = ivUnitImage;
    this.unitTv = unitTv;
  }

  public abstract void setUnit(@Nullable UnitPresentationModel unit);

  @Nullable
  public UnitPresentationModel getUnit() {
    return mUnit;
  }

  public abstract void setViewHolder(@Nullable ViewHolder viewHolder);

  @Nullable
  public ViewHolder getViewHolder() {
    return mViewHolder;
  }
}
