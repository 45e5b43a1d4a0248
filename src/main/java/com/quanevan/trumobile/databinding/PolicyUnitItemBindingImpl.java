/*
 * Fills a policy_unit_item row from a UnitPresentationModel and sends its clicks to a
 * PolicyUnitsRVAdapter.ViewHolder. Setters record the new variable and a dirty bit and then ask
 * for a rebind. executeBindings takes and clears the bits in one step, writes the title, the value
 * and the pink card visibility from the unit, and attaches the click listeners on a full refresh.
 * Each listener carries an id, and _internalCallbackOnClick uses that id to call the holder read
 * at the moment of the click.
 */
package com.quanevan.trumobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quanevan.trumobile.R;

/**
 * Acting as the Listener means the four OnClickListener objects built below call back into this
 * binding, each passing the id it was given.
 */
public class PolicyUnitItemBindingImpl extends PolicyUnitItemBinding implements com.quanevan.trumobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // This lookup adds slot 4, the circular image view, by its id. No binding expression below
        // updates it.
        sViewsWithIds.put(R.id.iv_unit_image_containter, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback63;
    @Nullable
    private final android.view.View.OnClickListener mCallback61;
    @Nullable
    private final android.view.View.OnClickListener mCallback62;
    @Nullable
    private final android.view.View.OnClickListener mCallback60;

    public PolicyUnitItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The five-slot array is read by fixed index in the private constructor: 0 root layout, 1
        // title, 2 value, 3 pink card, 4 image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PolicyUnitItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the lookup tags from the bound views, and setRootTag records this binding on the
        // root view.
        this.mboundView0.setTag(null);
        this.pinkCard.setTag(null);
        this.unitTv.setTag(null);
        this.unitValue.setTag(null);
        setRootTag(root);
        // listeners
        mCallback63 = new com.quanevan.trumobile.generated.callback.OnClickListener(this, 4);
        // Listener ids (this line and its neighbours) correspond to views in executeBindings: 1
        // root, 2 title, 3 value, 4 pink card. They are the keys of the switch in
        // _internalCallbackOnClick.
        mCallback61 = new com.quanevan.trumobile.generated.callback.OnClickListener(this, 2);
        mCallback62 = new com.quanevan.trumobile.generated.callback.OnClickListener(this, 3);
        mCallback60 = new com.quanevan.trumobile.generated.callback.OnClickListener(this, 1);
        // Guarantees an initial pass that sets the listeners and texts even when no variable is
        // set. It overwrites the field's all-ones start value with 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks used in executeBindings (0x4 and 0x5), so this
                // single bit refreshes listeners, texts and visibility together.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work for any bit, even 0x2, which causes no view change in
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 23 selects the unit and id 12 the holder. Other ids return false without effect, and
        // a value of the wrong type fails the cast with ClassCastException.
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
            // ORing keeps earlier pending bits; for example, a pending 0x4 plus this call yields
            // 0x5, which still runs the full refresh.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on property 23 at once, while the views wait for the scheduled
        // executeBindings pass.
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    public void setHolder(@Nullable com.quanevan.trumobile.views.home.myinsurance.adapters.PolicyUnitsRVAdapter.ViewHolder Holder) {
        this.mHolder = Holder;
        synchronized(this) {
            // The holder is never pushed into a view. Clicks read mHolder when they fire, so
            // replacing it needs no view update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, so no field change ever triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags inside the lock keeps a concurrent setter's bit from
            // being lost; it schedules a further pass instead.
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

        // Runs only when the unit changed (0x1) or a full refresh is pending (0x4), never for a
        // holder-only change.
        if ((dirtyFlags & 0x5L) != 0) {



                // If the unit is null, the title and value become null and the type defaults to 0,
                // which leaves the pink card visible.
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
        // Attaches the listeners only on a full refresh. They route through mHolder at click time,
        // so later holder changes need no reattaching.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback60);
            this.pinkCard.setOnClickListener(mCallback63);
            this.unitTv.setOnClickListener(mCallback61);
            this.unitValue.setOnClickListener(mCallback62);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Example: unitType 0 makes the pink card VISIBLE, while any nonzero type such as 1
            // makes it GONE.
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



        // Id 4 (pink card) calls openPinckCard, and ids 1, 2 and 3 (root, title, value) call
        // startUnitDetailsActivity. A null holder turns every branch into a no-op.
        switch(sourceId) {
            case 4: {
                // holder != null
                holderJavaLangObjectNull = (holder) != (null);
                if (holderJavaLangObjectNull) {



                    holder.openPinckCard(callbackArg_0);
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
            case 3: {
                // holder != null
                holderJavaLangObjectNull = (holder) != (null);
                if (holderJavaLangObjectNull) {



                    holder.startUnitDetailsActivity(callbackArg_0);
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
        }
    }
    // dirty flag
    // bit 0x1: unit, bit 0x2: holder, bit 0x4: click listeners
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
