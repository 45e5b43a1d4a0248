/*
 * Drives a unit row from a UnitPresentationModel, with clicks handled by a
 * PolicyUnitsRVAdapter.ViewHolder. Calling setUnit or setHolder stores the value, marks a bit in
 * mDirtyFlags and requests a rebind. The later executeBindings pass consumes those bits and
 * rewrites the title text, the value text and the pink card visibility when the unit changed or a
 * full refresh is due. Click listeners are attached once and pass a fixed id to
 * _internalCallbackOnClick, which looks up the holder only when a click arrives.
 */
package com.quanevan.trumobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quanevan.trumobile.R;

/**
 * As the Listener, this binding is the target of every OnClickListener it creates, and it receives
 * each click with that listener's id.
 */
public class PolicyUnitLayoutBindingImpl extends PolicyUnitLayoutBinding implements com.quanevan.trumobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 4 of the five binding slots is the circular image view, found by its id. No
        // expression in this class updates it.
        sViewsWithIds.put(R.id.iv_unit_image_containter, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback56;
    @Nullable
    private final android.view.View.OnClickListener mCallback57;
    @Nullable
    private final android.view.View.OnClickListener mCallback54;
    @Nullable
    private final android.view.View.OnClickListener mCallback55;

    public PolicyUnitLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the five views in fixed slots: 0 root layout, 1 title, 2 value, 3
        // pink card, 4 image. The private constructor casts each one to its expected type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PolicyUnitLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the tags used to find these views, and setRootTag links the root back to this
        // binding.
        this.mboundView0.setTag(null);
        this.pinkCard.setTag(null);
        this.unitTv.setTag(null);
        this.unitValue.setTag(null);
        setRootTag(root);
        // listeners
        mCallback56 = new com.quanevan.trumobile.generated.callback.OnClickListener(this, 3);
        // Together with its neighbours, this line creates the listeners with ids 1 to 4.
        // executeBindings hangs them on the root (1), title (2), value (3) and pink card (4).
        mCallback57 = new com.quanevan.trumobile.generated.callback.OnClickListener(this, 4);
        mCallback54 = new com.quanevan.trumobile.generated.callback.OnClickListener(this, 1);
        mCallback55 = new com.quanevan.trumobile.generated.callback.OnClickListener(this, 2);
        // Makes the first pass happen even without any setter call, and it turns the all-ones
        // field start value into 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x4 still refreshes everything, because both the listener check
                // (0x4) and the unit check (0x5) include that bit.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true for any pending bit, including a holder-only 0x2 that leads to no view
            // change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 23 routes to setUnit and id 12 to setHolder. Any other id is rejected with false, and
        // a mistyped value makes the cast throw.
        if (23 == variableId) {
            setUnit((com.quanevan.truKMM.model.policies.UnitPresentationModel) variable);
        }
        else if (12 == variableId) {
            setHolder((com.quanevan.trumobile.views.home.myinsurance.adapters.PolicyUnitsRVAdapter.ViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUnit(@Nullable com.quanevan.truKMM.model.policies.UnitPresentationModel Unit) {
        this.mUnit = Unit;
        synchronized(this) {
            // The bit is added to any already pending bits, so several setter calls before a pass
            // produce a single executeBindings run.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 23 hear about the change immediately; the views update only in the
        // later pass.
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    public void setHolder(@Nullable com.quanevan.trumobile.views.home.myinsurance.adapters.PolicyUnitsRVAdapter.ViewHolder Holder) {
        this.mHolder = Holder;
        synchronized(this) {
            // Nothing in executeBindings reads the holder for display. Clicks fetch mHolder when
            // they happen, so a new holder needs no rebind to take effect.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no watched observable fields, this always answers false and never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and reset atomically under the lock, so a bit set by a concurrent
            // setter after this point leads to another pass rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String unitUnitTitle = null;
        com.quanevan.truKMM.model.policies.UnitPresentationModel unit = mUnit;
        java.lang.String unitUnitValue = null;
        int unitUnitTypeVar0None = 0;
        int unitUnitTypeJavaLangObjectNullUnitUnitTypeInt0ViewVISIBLEViewGONE = 0;
        com.quanevan.trumobile.views.home.myinsurance.adapters.PolicyUnitsRVAdapter.ViewHolder holder = mHolder;
        boolean unitUnitTypeJavaLangObjectNullUnitUnitTypeInt0 = false;

        // Entered only for a unit change (0x1) or a full refresh (0x4); a change to the holder
        // alone skips it.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null unit leaves the texts null and the type at 0, so the pink card stays
                // visible.
                if (unit != null) {
                    // read Unit.unitValue
                    unitUnitValue = unit.displayItemValue();
                    // read Unit.unitTitle
                    unitUnitTitle = unit.getUnitTitle();
                    // read Unit.unitType
                    unitUnitTypeVar0None = unit.getUnitType();
                }


                // read safeUnbox(Unit.unitType == 0)
                unitUnitTypeJavaLangObjectNullUnitUnitTypeInt0 = androidx.databinding.ViewDataBinding.safeUnbox(unitUnitTypeVar0None) == 0;
            if((dirtyFlags & 0x5L) != 0) {
                if(unitUnitTypeJavaLangObjectNullUnitUnitTypeInt0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read safeUnbox(Unit.unitType == 0) ? View.VISIBLE : View.GONE
                unitUnitTypeJavaLangObjectNullUnitUnitTypeInt0ViewVISIBLEViewGONE = (unitUnitTypeJavaLangObjectNullUnitUnitTypeInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // Listeners are set on a full refresh only. Since they read mHolder when clicked, they
        // stay valid across holder changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback54);
            this.pinkCard.setOnClickListener(mCallback57);
            this.unitTv.setOnClickListener(mCallback55);
            this.unitValue.setOnClickListener(mCallback56);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Example: unitType 0 gives VISIBLE and unitType 3 gives GONE, so the pink card
            // appears only for type 0.
            this.pinkCard.setVisibility(unitUnitTypeJavaLangObjectNullUnitUnitTypeInt0ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unitTv, unitUnitTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unitValue, unitUnitValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // holder != null
        boolean holderJavaLangObjectNull = false;
        // holder
        com.quanevan.trumobile.views.home.myinsurance.adapters.PolicyUnitsRVAdapter.ViewHolder holder = mHolder;



        // Ids 1, 2 and 3 (root, title, value) open unit details through startUnitDetailsActivity,
        // and id 4 (pink card) calls openPinckCard. If no holder is set, the click is ignored.
        switch(sourceId) {
            case 3: {
                // holder != null
                holderJavaLangObjectNull = (holder) != (null);
                if (holderJavaLangObjectNull) {



                    holder.startUnitDetailsActivity(callbackArg_0);
                }
                break;
            }
            case 4: {
                // holder != null
                holderJavaLangObjectNull = (holder) != (null);
                if (holderJavaLangObjectNull) {



                    holder.openPinckCard(callbackArg_0);
                }
                break;
            }
            case 1: {
                // holder != null
                holderJavaLangObjectNull = (holder) != (null);
                if (holderJavaLangObjectNull) {



                    holder.startUnitDetailsActivity(callbackArg_0);
                }
                break;
            }
            case 2: {
                // holder != null
                holderJavaLangObjectNull = (holder) != (null);
                if (holderJavaLangObjectNull) {



                    holder.startUnitDetailsActivity(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    // bit 0x1: unit, bit 0x2: holder, bit 0x4: click listeners
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
