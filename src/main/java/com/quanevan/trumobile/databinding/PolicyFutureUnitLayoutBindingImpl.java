/*
 * Binds one unit row to a UnitPresentationModel and a FuturePolicyUnitsRVAdapter.ViewHolder. The
 * unit supplies the title and value texts and decides whether the pink card button is shown, while
 * the holder receives the clicks. Each setter stores its variable, ORs a bit into mDirtyFlags and
 * requests a rebind. executeBindings later snapshots and clears those bits and updates only the
 * views whose inputs changed. Four click listeners are created once in the constructor and
 * attached on the first pass; each calls back into _internalCallbackOnClick with a fixed id that
 * picks the holder method to run.
 */
package com.quanevan.trumobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quanevan.trumobile.R;

/**
 * Implementing the Listener interface lets each OnClickListener built in the constructor report
 * its clicks here, together with the id it was created with.
 */
public class PolicyFutureUnitLayoutBindingImpl extends PolicyFutureUnitLayoutBinding implements com.quanevan.trumobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The binding has five slots, the size passed to mapBindings. This entry fills slot 4, the
        // circular image view, by its view id. No expression in executeBindings touches that view;
        // it is only exposed through the base class field.
        sViewsWithIds.put(R.id.iv_unit_image_containter, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback52;
    @Nullable
    private final android.view.View.OnClickListener mCallback53;
    @Nullable
    private final android.view.View.OnClickListener mCallback50;
    @Nullable
    private final android.view.View.OnClickListener mCallback51;

    public PolicyFutureUnitLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array from the inflated views, and the private constructor
        // reads fixed slots from it: 0 root layout, 1 title text, 2 value text, 3 pink card
        // button, 4 image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PolicyFutureUnitLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags that were used to locate these views frees the tag slots, and
        // setRootTag then stores this binding on the root so a later lookup from the view finds
        // it.
        this.mboundView0.setTag(null);
        this.pinkCard.setTag(null);
        this.unitTv.setTag(null);
        this.unitValue.setTag(null);
        setRootTag(root);
        // listeners
        mCallback52 = new com.quanevan.trumobile.generated.callback.OnClickListener(this, 3);
        // The ids passed here and on the line above select branches in _internalCallbackOnClick.
        // executeBindings attaches id 1 to the root, 2 to the title, 3 to the value and 4 to the
        // pink card.
        mCallback53 = new com.quanevan.trumobile.generated.callback.OnClickListener(this, 4);
        mCallback50 = new com.quanevan.trumobile.generated.callback.OnClickListener(this, 1);
        mCallback51 = new com.quanevan.trumobile.generated.callback.OnClickListener(this, 2);
        // Forces a first pass even if no variable is ever set. It also replaces the all-ones
        // initial value of mDirtyFlags, set by its field initializer before this constructor body
        // runs, with 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone acts as a full refresh. executeBindings tests it both in the listener
                // block (mask 0x4) and in the text and visibility block (mask 0x5), so every bound
                // view is updated even though the unit bit 0x1 is clear.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including 0x2 from setHolder, even though executeBindings
            // changes no view for that bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Maps variable id 23 to the unit and id 12 to the holder. Any other id changes nothing
        // and returns false, and a value of the wrong class makes the cast throw
        // ClassCastException.
        if (23 == variableId) {
            setUnit((com.quanevan.truKMM.model.policies.UnitPresentationModel) variable);
        }
        else if (12 == variableId) {
            setHolder((com.quanevan.trumobile.views.home.myinsurance.adapters.FuturePolicyUnitsRVAdapter.ViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUnit(@Nullable com.quanevan.truKMM.model.policies.UnitPresentationModel Unit) {
        this.mUnit = Unit;
        synchronized(this) {
            // Bits are ORed rather than assigned, so setter calls made before the pending pass
            // merge into one executeBindings run. For example, after construction (0x4), calling
            // setUnit and then setHolder leaves 0x7.
            mDirtyFlags |= 0x1L;
        }
        // Property observers are told about id 23 here; the views themselves change only later,
        // when executeBindings runs.
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    public void setHolder(@Nullable com.quanevan.trumobile.views.home.myinsurance.adapters.FuturePolicyUnitsRVAdapter.ViewHolder Holder) {
        this.mHolder = Holder;
        synchronized(this) {
            // No view depends on the holder, because _internalCallbackOnClick reads mHolder at
            // click time. A new holder therefore takes effect on the next click, and the bit set
            // here only triggers an otherwise empty pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are watched, matching the local field count
        // of 0 passed to the base constructor.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under one lock. A setter running after this point
            // sets fresh bits and gets its own pass instead of having its change wiped by this
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String unitUnitTitle = null;
        com.quanevan.truKMM.model.policies.UnitPresentationModel unit = mUnit;
        java.lang.String unitUnitValue = null;
        int unitUnitTypeVar0None = 0;
        int unitUnitTypeJavaLangObjectNullUnitUnitTypeInt0ViewVISIBLEViewGONE = 0;
        com.quanevan.trumobile.views.home.myinsurance.adapters.FuturePolicyUnitsRVAdapter.ViewHolder holder = mHolder;
        boolean unitUnitTypeJavaLangObjectNullUnitUnitTypeInt0 = false;

        // Mask 0x5 means the unit changed (0x1) or a full refresh is pending (0x4). A holder-only
        // change (0x2) skips all of this.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null unit, both texts stay null and the type stays 0, so a null unit
                // still shows the pink card.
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
        // Listeners are attached only on a full refresh, which happens once from the constructor
        // unless invalidateAll is called again. They never need resetting when the holder changes,
        // since each one goes through mHolder at click time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback50);
            this.pinkCard.setOnClickListener(mCallback53);
            this.unitTv.setOnClickListener(mCallback51);
            this.unitValue.setOnClickListener(mCallback52);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // For example, unitType 0 gives View.VISIBLE and unitType 2 gives View.GONE, so the
            // pink card shows only for type 0.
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
        com.quanevan.trumobile.views.home.myinsurance.adapters.FuturePolicyUnitsRVAdapter.ViewHolder holder = mHolder;



        // Ids 1, 2 and 3 (root, title and value) all call startUnitDetailsActivity, and id 4 (the
        // pink card) calls openPinckCard. Each branch does nothing when no holder has been set.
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
