/*
 * Binds one expandable future-policy unit row: a UnitPresentationModel supplies the title text,
 * and a FuturePolicyUnitsRVAdapter.ExpandableViewHolder receives three click actions. setUnit and
 * setHolder each set their own dirty bit and request a rebind. executeBindings then copies the
 * unit title into unitTv when the unit bit or the full-rebind bit is set, and attaches the three
 * click callbacks only on a full rebind. Clicks land in _internalCallbackOnClick, which reads the
 * current holder at that moment, so a new holder needs no listener rewiring.
 */
package com.quanevan.trumobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quanevan.trumobile.R;
import com.quanevan.trumobile.generated.callback.OnClickListener;

public class ExpandableFuturePolicyUnitLayoutBindingImpl extends ExpandableFuturePolicyUnitLayoutBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only slots 4 to 6 are found by id; slots 0 to 3 (the root, the title, the card button
        // and the icon) are not listed here.
        sViewsWithIds.put(R.id.iv_unit_image_containter, 4);
        sViewsWithIds.put(R.id.iv_unit_image, 5);
        sViewsWithIds.put(R.id.child_items, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback32;
    private final android.view.View.OnClickListener mCallback33;
    private final android.view.View.OnClickListener mCallback31;

    public ExpandableFuturePolicyUnitLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the bindings array size, covering indices 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ExpandableFuturePolicyUnitLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts decide which slot feeds each superclass field: slot 3 becomes icon, 2 becomes
        // personalItemButton and 1 becomes unitTv, matching the tag resets below.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.icon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.personalItemButton.setTag(null);
        this.unitTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback32 = new OnClickListener(this, 2);
        mCallback33 = new OnClickListener(this, 3);
        mCallback31 = new OnClickListener(this, 1);
        // Runs last so that the first pass finds all three callbacks already created.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means full rebind; 0x1 is unit and 0x2 is holder.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 23 selects the unit and 12 the holder, the same ids the setters report through
        // notifyPropertyChanged; any other id returns false.
        if (23 == variableId) {
            setUnit((com.quanevan.truKMM.model.policies.UnitPresentationModel) variable);
        }
        else if (12 == variableId) {
            setHolder((com.quanevan.trumobile.views.home.myinsurance.adapters.FuturePolicyUnitsRVAdapter.ExpandableViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUnit(@Nullable com.quanevan.truKMM.model.policies.UnitPresentationModel Unit) {
        this.mUnit = Unit;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    public void setHolder(@Nullable com.quanevan.trumobile.views.home.myinsurance.adapters.FuturePolicyUnitsRVAdapter.ExpandableViewHolder Holder) {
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
            // Snapshot and reset happen together under the lock, so a setter that runs mid-pass
            // leaves its bit for the next pass.
            mDirtyFlags = 0;
        }
        com.quanevan.truKMM.model.policies.UnitPresentationModel unit = mUnit;
        java.lang.String unitUnitTitle = null;
        com.quanevan.trumobile.views.home.myinsurance.adapters.FuturePolicyUnitsRVAdapter.ExpandableViewHolder holder = mHolder;

        // Mask 0x5 means unit changed or full rebind. Example: after setUnit alone the flags are
        // 0x1; 0x1 & 0x5 is nonzero, so the title is refreshed, while 0x1 & 0x4 is zero, so the
        // listeners stay as they are.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null unit leaves the title null, and that null is what reaches setText below.
                if (unit != null) {
                    // read unit.unitTitle
                    unitUnitTitle = unit.getUnitTitle();
                }
        }
        // A holder change alone (0x2) matches neither mask, because the holder is only read when a
        // click happens.
        if ((dirtyFlags & 0x4L) != 0) {

            this.icon.setOnClickListener(mCallback33);
            this.mboundView0.setOnClickListener(mCallback31);
            this.personalItemButton.setOnClickListener(mCallback32);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unitTv, unitUnitTitle);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // holder
                com.quanevan.trumobile.views.home.myinsurance.adapters.FuturePolicyUnitsRVAdapter.ExpandableViewHolder holder = mHolder;
                // holder != null
                boolean holderJavaLangObjectNull = false;



                // Reads mHolder at click time; with no holder set, the row click does nothing.
                holderJavaLangObjectNull = (holder) != (null);
                if (holderJavaLangObjectNull) {


                    // A row click asks the holder to open unit details, handing it the clicked
                    // view.
                    holder.startUnitDetailsActivity(callbackArg_0);
                }
                break;
            }
            case 2: {
                // holder
                com.quanevan.trumobile.views.home.myinsurance.adapters.FuturePolicyUnitsRVAdapter.ExpandableViewHolder holder = mHolder;
                // holder != null
                boolean holderJavaLangObjectNull = false;



                holderJavaLangObjectNull = (holder) != (null);
                if (holderJavaLangObjectNull) {


                    holder.expandItems(callbackArg_0);
                }
                break;
            }
            case 3: {
                // holder
                com.quanevan.trumobile.views.home.myinsurance.adapters.FuturePolicyUnitsRVAdapter.ExpandableViewHolder holder = mHolder;
                // holder != null
                boolean holderJavaLangObjectNull = false;



                holderJavaLangObjectNull = (holder) != (null);
                if (holderJavaLangObjectNull) {


                    // The icon triggers the same expandItems call as the card button.
                    holder.expandItems(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): unit
        flag 1 (0x2L): holder
    flag mapping end*/
}
