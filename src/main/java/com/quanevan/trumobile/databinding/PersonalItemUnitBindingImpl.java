/*
 * Binds one unit row: the title text view shows the unit's title, and taps on the RelativeLayout
 * root go to the row's view holder. Setters store a value, set a bit in mDirtyFlags under the
 * object lock and request a rebind. executeBindings then takes and clears those bits in one locked
 * step and updates only the views they cover. Taps reach _internalCallbackOnClick through
 * mCallback4, which reads the view holder at tap time rather than in a binding pass.
 */
package com.quanevan.trumobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quanevan.trumobile.R;

public class PersonalItemUnitBindingImpl extends PersonalItemUnitBinding implements com.quanevan.trumobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 2 of the bindings array is found by the image view's id; the constructor's casts put
     * the root in slot 0 and the title text in slot 1.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_unit_image, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    private final android.view.View.OnClickListener mCallback4;

    /* flag mapping
        flag 0 (0x1L): unit
        flag 1 (0x2L): viewHolder
        flag 2 (0x4L): null
    flag mapping end*/
    private long mDirtyFlags = -1L;

    public PersonalItemUnitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PersonalItemUnitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.unitTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.quanevan.trumobile.generated.callback.OnClickListener(this, 1);
        // Runs after the views and mCallback4 exist, so the first pass can attach the listener and
        // fill the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set, but the title is tested with mask 0x5. Since 0x4 & 0x5 = 0x4,
                // the pass refreshes both the listener and the title.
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
        // Unknown ids return false, so the caller learns this binding has no such variable; a
        // value of the wrong type fails the cast with ClassCastException.
        if (23 == variableId) {
            setUnit((com.quanevan.truKMM.model.policies.UnitPresentationModel) variable);
        }
        else if (25 == variableId) {
            setViewHolder((com.quanevan.trumobile.views.home.myinsurance.adapters.PolicyUnitsRVAdapter.ViewHolder) variable);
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
    @Override
    public void setViewHolder(@Nullable com.quanevan.trumobile.views.home.myinsurance.adapters.PolicyUnitsRVAdapter.ViewHolder ViewHolder) {
        this.mViewHolder = ViewHolder;
        synchronized(this) {
            // Bit 0x2 lies outside both masks tested in executeBindings (0x5 and 0x4), so a new
            // view holder updates no view; clicks read mViewHolder directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, since the constructor passes a local field count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing inside the lock means bits set by a setter while the pass runs survive for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quanevan.truKMM.model.policies.UnitPresentationModel unit = mUnit;
        String unitUnitTitle = null;
        com.quanevan.trumobile.views.home.myinsurance.adapters.PolicyUnitsRVAdapter.ViewHolder viewHolder = mViewHolder;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null unit leaves the title null, so the text view is set to null.
                if (unit != null) {
                    // read unit.unitTitle
                    unitUnitTitle = unit.getUnitTitle();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unitTv, unitUnitTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewHolder
        com.quanevan.trumobile.views.home.myinsurance.adapters.PolicyUnitsRVAdapter.ViewHolder viewHolder = mViewHolder;
        // viewHolder != null
        boolean viewHolderJavaLangObjectNull = false;



        // The holder is read once into a local, so a concurrent setViewHolder(null) cannot cause a
        // NullPointerException between the check and the call. With no holder the tap is ignored.
        // sourceId is not consulted because only one callback exists.
        viewHolderJavaLangObjectNull = (viewHolder) != (null);
        if (viewHolderJavaLangObjectNull) {


            viewHolder.startUnitDetailsActivity(callbackArg_0);
        }
    }
}
