/*
 * Concrete binding for the detail row: it shows the model's value in tvValue, hides
 * unitNotAvailableIcon when that value is non-empty, and routes icon clicks to the
 * DetailViewHolder's onRowIconClicked. Setters record which variable changed as a bit in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and updates only the views that depend on them. Bit 0x1 is the model, 0x2 the holder and
 * 0x4 a full invalidation, so each update block tests its variable's bit together with 0x4.
 */
package com.quanevan.trumobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quanevan.trumobile.R;

public class SimpleDetailItemLayoutBindingImpl extends SimpleDetailItemLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are found by id rather than by tag, each with a fixed slot in the bindings
        // array: 3, 4 and 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relativeLayout2, 3);
        sViewsWithIds.put(R.id.field_label, 4);
        sViewsWithIds.put(R.id.tv_sperator, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mViewOnRowIconClickedAndroidViewViewOnClickListener;

    public SimpleDetailItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array; slots 0 to 2, which are not listed in sViewsWithIds,
        // come from views located through their tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SimpleDetailItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is tracked, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags used to locate slots 0 to 2 are cleared once the views are held, and setRootTag
        // marks the root so the binding can be found from it.
        this.mboundView0.setTag(null);
        this.tvValue.setTag(null);
        this.unitNotAvailableIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced, not ORed, because 0x4 alone already passes both the 0x5
                // and the 0x6 tests in executeBindings.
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
        if (8 == variableId) {
            setDetailPresentationModel((com.quanevan.truKMM.model.coverge.DetailPresentationModel) variable);
        }
        else if (24 == variableId) {
            setView((com.quanevan.trumobile.views.unitdetails.adapters.SimpleDetailItemsAdapter.DetailViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDetailPresentationModel(@Nullable com.quanevan.truKMM.model.coverge.DetailPresentationModel DetailPresentationModel) {
        this.mDetailPresentationModel = DetailPresentationModel;
        // The bit is set under the same lock that executeBindings uses to read and clear the
        // flags, so a change made during a bind is kept for the next one.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setView(@Nullable com.quanevan.trumobile.views.unitdetails.adapters.SimpleDetailItemsAdapter.DetailViewHolder View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // 0 is View.VISIBLE, which stays in effect whenever the value is empty or the model is
        // null.
        int viewUnitRowVisibility = 0;
        java.lang.String stringValue = null;
        boolean valueNonEmpty = false;
        android.view.View.OnClickListener viewOnRowIconClickedAndroidViewViewOnClick = null;

        synchronized(this) {
            // Snapshot, then reset: bits set after this point trigger another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quanevan.truKMM.model.coverge.DetailPresentationModel detailPresentationModel = mDetailPresentationModel;
        com.quanevan.trumobile.views.unitdetails.adapters.SimpleDetailItemsAdapter.DetailViewHolder view = mView;
        // Example: after only setView, dirtyFlags is 0x2, so 0x2 & 0x5 is 0 and the text and
        // visibility are left unchanged, while the 0x6 test below passes and the click listener is
        // rebound.
        if ((dirtyFlags & 0x5L) != 0) {



                if (detailPresentationModel != null) {
                    // read detailPresentationModel.value
                    stringValue = detailPresentationModel.getValue();
                    // read detailPresentationModel.valueNotEmpty
                    valueNonEmpty = detailPresentationModel.isValueNotEmpty();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(valueNonEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // the icon is hidden once a value is present
                if (valueNonEmpty) {
                    viewUnitRowVisibility = View.GONE;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // A null holder leaves the listener null, which clears the icon's click handler
                // below. Otherwise the cached OnClickListenerImpl is created once and retargeted
                // to the new holder.
                if (view != null) {
                    // read (view)::onRowIconClicked
                    viewOnRowIconClickedAndroidViewViewOnClick = (((mViewOnRowIconClickedAndroidViewViewOnClickListener == null) ? (mViewOnRowIconClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewOnRowIconClickedAndroidViewViewOnClickListener).setValue(view));
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValue, stringValue);
            this.unitNotAvailableIcon.setVisibility(viewUnitRowVisibility);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.unitNotAvailableIcon.setOnClickListener(viewOnRowIconClickedAndroidViewViewOnClick);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.quanevan.trumobile.views.unitdetails.adapters.SimpleDetailItemsAdapter.DetailViewHolder value;
        /**
         * Returns null for a null holder, so no listener is installed; otherwise it returns
         * itself, so one instance serves every rebind.
         */
        public OnClickListenerImpl setValue(com.quanevan.trumobile.views.unitdetails.adapters.SimpleDetailItemsAdapter.DetailViewHolder value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onRowIconClicked(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detailPresentationModel
        flag 1 (0x2L): view
        flag 2 (0x4L): null
        flag 3 (0x8L): detailPresentationModel.valueNotEmpty ? View.GONE : View.VISIBLE
        flag 4 (0x10L): detailPresentationModel.valueNotEmpty ? View.GONE : View.VISIBLE
    flag mapping end*/
}
