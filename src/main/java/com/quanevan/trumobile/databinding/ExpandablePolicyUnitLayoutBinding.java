/*
 * Holds the views of one expandable unit row (a card, a title text, an image in a frame, an icon
 * and a child-item container) and two bindable variables. The variables are the
 * UnitPresentationModel shown and the PolicyUnitsRVAdapter.ExpandableViewHolder that owns the row.
 * The protected constructor stores views that a subclass has already located; the setters are
 * abstract, and the getters return the fields as they stand.
 */
package com.quanevan.trumobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ExpandablePolicyUnitLayoutBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout childItems;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView icon;
    @NonNull
    public final android.widget.ImageView ivUnitImage;
    @NonNull
    public final android.widget.FrameLayout ivUnitImageContainter;
    @NonNull
    public final androidx.cardview.widget.CardView personalItemButton;
    @NonNull
    public final android.widget.TextView unitTv;

    @Bindable
    protected com.quanevan.truKMM.model.policies.UnitPresentationModel mUnit;
    /**
     * The holder type comes from PolicyUnitsRVAdapter, not the future-policy adapter, which is the
     * only difference from ExpandableFuturePolicyUnitLayoutBinding's fields.
     */
    @Bindable
    protected com.quanevan.trumobile.views.home.myinsurance.adapters.PolicyUnitsRVAdapter.ExpandableViewHolder mHolder;

    /**
     * The base class is initialised first, and then each final view field is assigned from the
     * matching argument.
     */
    protected ExpandablePolicyUnitLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout childItems
        , androidx.appcompat.widget.AppCompatImageView icon
        , android.widget.ImageView ivUnitImage
        , android.widget.FrameLayout ivUnitImageContainter
        , androidx.cardview.widget.CardView personalItemButton
        , android.widget.TextView unitTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.childItems = childItems;
        this.icon = icon;
        this.ivUnitImage = ivUnitImage;
        this.ivUnitImageContainter = ivUnitImageContainter;
        this.personalItemButton = personalItemButton;
        this.unitTv = unitTv;
    }

    public abstract void setUnit(@Nullable com.quanevan.truKMM.model.policies.UnitPresentationModel Unit);

    @Nullable
    public com.quanevan.truKMM.model.policies.UnitPresentationModel getUnit() {
        return mUnit;
    }

    /**
     * Abstract, so the subclass decides what storing the holder triggers; getHolder returns null
     * until a holder is set.
     */
    public abstract void setHolder(@Nullable com.quanevan.trumobile.views.home.myinsurance.adapters.PolicyUnitsRVAdapter.ExpandableViewHolder Holder);

    @Nullable
    public com.quanevan.trumobile.views.home.myinsurance.adapters.PolicyUnitsRVAdapter.ExpandableViewHolder getHolder() {
        return mHolder;
    }
}
