/*
 * Binds a unit row of a future policy. It shows the unit's title and display value, shows the
 * pink-card button only for unit type 0, and routes clicks on the row, the two texts and the
 * button through numbered callbacks to the adapter view holder. setUnit sets dirty bit 0x1 and
 * invalidateAll sets 0x4; executeBindings refreshes text and visibility under mask 0x5 and
 * installs the listeners only under 0x4. The holder is never read while binding, only at click
 * time, so a new holder takes effect on the next click without a view update.
 */
package com.quanevan.trumobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quanevan.trumobile.R;

public class PolicyFutureUnitItemBindingImpl extends PolicyFutureUnitItemBinding implements com.quanevan.trumobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the image has no binding expression, and it is found by id into slot 4. Slots 0-3
        // are the root, the two texts and the button, found by their tags, which gives the 5 slots
        // passed to mapBindings.
        sViewsWithIds.put(R.id.iv_unit_image_containter, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback49;
    /**
     * These four callbacks each carry a fixed id from 1 to 4 and call back into
     * _internalCallbackOnClick. They are built once in the constructor and never replaced.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    @Nullable
    private final android.view.View.OnClickListener mCallback48;
    @Nullable
    private final android.view.View.OnClickListener mCallback46;

    public PolicyFutureUnitItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PolicyFutureUnitItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows the parent constructor: image 4, button 3, title 1, value 2.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pinkCard.setTag(null);
        this.unitTv.setTag(null);
        this.unitValue.setTag(null);
        setRootTag(root);
        // listeners
        mCallback49 = new com.quanevan.trumobile.generated.callback.OnClickListener(this, 4);
        mCallback47 = new com.quanevan.trumobile.generated.callback.OnClickListener(this, 2);
        mCallback48 = new com.quanevan.trumobile.generated.callback.OnClickListener(this, 3);
        mCallback46 = new com.quanevan.trumobile.generated.callback.OnClickListener(this, 1);
        // The callbacks already exist at this first full invalidation, so the initial pass
        // installs non-null listeners.
        invalidateAll();
    }

    /**
     * Sets only 0x4, which both masks tested in executeBindings include.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 23 goes to setUnit and id 12 to setHolder, matching their notifyPropertyChanged ids.
     * Unknown ids change nothing and return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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

    @Override
    public void setUnit(@Nullable com.quanevan.truKMM.model.policies.UnitPresentationModel Unit) {
        this.mUnit = Unit;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is tested by neither mask in executeBindings; the holder matters only when a click
     * is dispatched.
     */
    @Override
    public void setHolder(@Nullable com.quanevan.trumobile.views.home.myinsurance.adapters.FuturePolicyUnitsRVAdapter.ViewHolder Holder) {
        this.mHolder = Holder;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: a unit of type 0 makes the pink card VISIBLE, and type 2 makes it GONE. A null
        // unit leaves unitUnitType at 0, so the button is shown while both texts are set to null.
        com.quanevan.truKMM.model.policies.UnitPresentationModel unit = mUnit;
        java.lang.String unitDisplayItemValue = null;
        int pinkCardAndroidViewViewVISIBLEPinkCardAndroidViewViewGONE = 0;
        java.lang.String unitUnitTitle = null;
        int unitUnitType = 0;
        boolean unitUnitTypeInt0 = false;

        if ((dirtyFlags & 0x5L) != 0) {
                if (unit != null) {
                    // read unit.displayItemValue()
                    unitDisplayItemValue = unit.displayItemValue();
                    // read unit.unitTitle
                    unitUnitTitle = unit.getUnitTitle();
                    // read unit.unitType
                    unitUnitType = unit.getUnitType();
                }


                // read Integer.valueOf(unit.unitType) == 0
                unitUnitTypeInt0 = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Integer.valueOf(unitUnitType)) == 0;


                // read Integer.valueOf(unit.unitType) == 0?        VISIBLE        :        GONE
                pinkCardAndroidViewViewVISIBLEPinkCardAndroidViewViewGONE = ((unitUnitTypeInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

            if((dirtyFlags & 0x5L) != 0) {
                if(unitUnitTypeInt0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // Listeners are attached only on a full invalidation. They forward by id instead of
        // capturing the holder, so later setHolder calls need no reattachment.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback46);
            this.pinkCard.setOnClickListener(mCallback49);
            this.unitTv.setOnClickListener(mCallback47);
            this.unitValue.setOnClickListener(mCallback48);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.pinkCard.setVisibility(pinkCardAndroidViewViewVISIBLEPinkCardAndroidViewViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unitTv, unitUnitTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unitValue, unitDisplayItemValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg) {
        // Dispatches by callback id: 1 is the root row, 2 the title, 3 the value and 4 the
        // pink-card button. Ids outside 1-4 are ignored.
        switch (sourceId) {
            case 1:
                _internalCallbackOnClick1(sourceId, callbackArg);
                break;
            case 2:
                _internalCallbackOnClick2(sourceId, callbackArg);
                break;
            case 3:
                _internalCallbackOnClick3(sourceId, callbackArg);
                break;
            case 4:
                _internalCallbackOnClick4(sourceId, callbackArg);
                break;
        }
    }
    /**
     * Title click opens the unit details through the holder. Copying mHolder into a local means
     * the null check and the call see the same holder, and a null holder makes the click do
     * nothing.
     */
    private void _internalCallbackOnClick2(int sourceId , android.view.View callbackArg) {
        // localize variables for thread safety
        // holder
        com.quanevan.trumobile.views.home.myinsurance.adapters.FuturePolicyUnitsRVAdapter.ViewHolder holder = mHolder;
        // holder != null
        boolean holderJavaLangObjectNull = false;

        holderJavaLangObjectNull = (holder) != (null);
        if (holderJavaLangObjectNull) {

            holder.startUnitDetailsActivity(callbackArg);
        }
    }
    /**
     * Row click, running the same unit-details action as the title and value clicks.
     */
    private void _internalCallbackOnClick1(int sourceId , android.view.View callbackArg) {
        // localize variables for thread safety
        // holder
        com.quanevan.trumobile.views.home.myinsurance.adapters.FuturePolicyUnitsRVAdapter.ViewHolder holder = mHolder;
        // holder != null
        boolean holderJavaLangObjectNull = false;

        holderJavaLangObjectNull = (holder) != (null);
        if (holderJavaLangObjectNull) {

            holder.startUnitDetailsActivity(callbackArg);
        }
    }
    /**
     * The pink-card button goes to the holder's openPinckCard instead of the details action.
     */
    private void _internalCallbackOnClick4(int sourceId , android.view.View callbackArg) {
        // localize variables for thread safety
        // holder
        com.quanevan.trumobile.views.home.myinsurance.adapters.FuturePolicyUnitsRVAdapter.ViewHolder holder = mHolder;
        // holder != null
        boolean holderJavaLangObjectNull = false;

        holderJavaLangObjectNull = (holder) != (null);
        if (holderJavaLangObjectNull) {

            holder.openPinckCard(callbackArg);
        }
    }
    /**
     * Value click, running the same unit-details action.
     */
    private void _internalCallbackOnClick3(int sourceId , android.view.View callbackArg) {
        // localize variables for thread safety
        // holder
        com.quanevan.trumobile.views.home.myinsurance.adapters.FuturePolicyUnitsRVAdapter.ViewHolder holder = mHolder;
        // holder != null
        boolean holderJavaLangObjectNull = false;

        holderJavaLangObjectNull = (holder) != (null);
        if (holderJavaLangObjectNull) {

            holder.startUnitDetailsActivity(callbackArg);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
