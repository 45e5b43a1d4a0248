/*
 * Binds one expandable policy unit row, taking its title from a UnitPresentationModel and sending
 * three click actions to a PolicyUnitsRVAdapter.ExpandableViewHolder. Each setter records its own
 * dirty bit and requests a rebind. The next executeBindings pass refreshes unitTv's text when the
 * unit or a full rebind is pending, and hooks up the click callbacks only on a full rebind. Every
 * click goes through _internalCallbackOnClick, which looks up mHolder when the click occurs, so
 * swapping holders never requires re-attaching listeners.
 */
package com.quanevan.trumobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quanevan.trumobile.R;
import com.quanevan.trumobile.generated.callback.OnClickListener;

public class ExpandablePolicyUnitLayoutBindingImpl extends ExpandablePolicyUnitLayoutBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The id table covers slots 4 to 6; the root, title, card button and icon in slots 0 to 3
        // are not listed here.
        sViewsWithIds.put(R.id.iv_unit_image_containter, 4);
        sViewsWithIds.put(R.id.iv_unit_image, 5);
        sViewsWithIds.put(R.id.child_items, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback25;
    private final android.view.View.OnClickListener mCallback23;
    private final android.view.View.OnClickListener mCallback24;

    public ExpandablePolicyUnitLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 sizes the bindings array for indices 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ExpandablePolicyUnitLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes icon, slot 2 personalItemButton and slot 1 unitTv, as the tag resets that
        // follow rely on.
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
        mCallback25 = new OnClickListener(this, 3);
        mCallback23 = new OnClickListener(this, 1);
        mCallback24 = new OnClickListener(this, 2);
        // Called after the callbacks are built, because the first pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit 0x4; unit and holder use 0x1 and 0x2.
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
        // 23 routes to setUnit and 12 to setHolder, matching the ids the setters notify; unknown
        // ids return false without side effects.
        if (23 == variableId) {
            setUnit((com.quanevan.truKMM.model.policies.UnitPresentationModel) variable);
        }
        else if (12 == variableId) {
            setHolder((com.quanevan.trumobile.views.home.myinsurance.adapters.PolicyUnitsRVAdapter.ExpandableViewHolder) variable);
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
    public void setHolder(@Nullable com.quanevan.trumobile.views.home.myinsurance.adapters.PolicyUnitsRVAdapter.ExpandableViewHolder Holder) {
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
            // Copying and zeroing the flags in one locked step means a concurrent setter's bit
            // survives for the following pass.
            mDirtyFlags = 0;
        }
        com.quanevan.truKMM.model.policies.UnitPresentationModel unit = mUnit;
        java.lang.String unitUnitTitle = null;
        com.quanevan.trumobile.views.home.myinsurance.adapters.PolicyUnitsRVAdapter.ExpandableViewHolder holder = mHolder;

        // 0x5 combines the unit bit and the full-rebind bit. Example: with flags 0x2 after
        // setHolder alone, 0x2 & 0x5 is zero, so the title is not reread, and 0x2 & 0x4 is zero,
        // so the listeners stay too.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null unit the title stays null and is handed to setText that way.
                if (unit != null) {
                    // read unit.unitTitle
                    unitUnitTitle = unit.getUnitTitle();
                }
        }
        // On a full rebind, such as the one the constructor requests, the listeners are
        // (re)attached.
        if ((dirtyFlags & 0x4L) != 0) {

            this.icon.setOnClickListener(mCallback25);
            this.mboundView0.setOnClickListener(mCallback23);
            this.personalItemButton.setOnClickListener(mCallback24);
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
                com.quanevan.trumobile.views.home.myinsurance.adapters.PolicyUnitsRVAdapter.ExpandableViewHolder holder = mHolder;
                // holder != null
                boolean holderJavaLangObjectNull = false;



                // The holder is fetched when the click fires; if none is set, the click is
                // ignored.
                holderJavaLangObjectNull = (holder) != (null);
                if (holderJavaLangObjectNull) {


                    // Clicking the row asks the holder to open unit details for the clicked view.
                    holder.startUnitDetailsActivity(callbackArg_0);
                }
                break;
            }
            case 2: {
                // holder
                com.quanevan.trumobile.views.home.myinsurance.adapters.PolicyUnitsRVAdapter.ExpandableViewHolder holder = mHolder;
                // holder != null
                boolean holderJavaLangObjectNull = false;



                holderJavaLangObjectNull = (holder) != (null);
                if (holderJavaLangObjectNull) {


                    // The card button expands the child items through the holder.
                    holder.expandItems(callbackArg_0);
                }
                break;
            }
            case 3: {
                // holder
                com.quanevan.trumobile.views.home.myinsurance.adapters.PolicyUnitsRVAdapter.ExpandableViewHolder holder = mHolder;
                // holder != null
                boolean holderJavaLangObjectNull = false;



                holderJavaLangObjectNull = (holder) != (null);
                if (holderJavaLangObjectNull) {


                    // The icon leads to the same expandItems call as the card button.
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
