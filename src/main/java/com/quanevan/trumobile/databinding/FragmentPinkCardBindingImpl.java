/*
 * Binds the pink-card fragment's layout: it gathers eleven views into an array and passes them to
 * the parent, and it binds no expressions or listeners. `executeBindings` only clears the dirty
 * flags, so a rebind changes no view. `setView` and `setViewModel` just store their arguments.
 */
package com.quanevan.trumobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quanevan.trumobile.R;

public class FragmentPinkCardBindingImpl extends FragmentPinkCardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 10 are views found only by id. Slot 0 is the root, which makes an array of
        // 11.
        sViewsWithIds.put(R.id.toolbar_layout, 1);
        sViewsWithIds.put(R.id.tool_bar, 2);
        sViewsWithIds.put(R.id.unit_title_layout, 3);
        sViewsWithIds.put(R.id.future_policy_layout_details, 4);
        sViewsWithIds.put(R.id.future_tv, 5);
        sViewsWithIds.put(R.id.exclamation_btn_details, 6);
        sViewsWithIds.put(R.id.unit_title, 7);
        sViewsWithIds.put(R.id.stateful, 8);
        sViewsWithIds.put(R.id.pv_pinkCard, 9);
        sViewsWithIds.put(R.id.go_to_guid, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentPinkCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // `mapBindings` fills an `Object[11]` by walking the tree under `root`.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentPinkCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing is observed. The casts must follow the parent
        // constructor's parameter order; for example slot 9 is the `PhotoView` and slot 8 the
        // custom stateful layout.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[10]
            , (com.github.chrisbanes.photoview.PhotoView) bindings[9]
            , (com.quanevan.trumobile.utils.CustomStatefulLayout) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag once it is held in `mboundView0`.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets flag 0x4. Its only effect is that `hasPendingBindings` reports true until the next
        // `executeBindings` clears it.
        invalidateAll();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 24 is the view and id 26 the view model. Other ids return false, and a wrong type
        // fails on the cast.
        if (24 == variableId) {
            setView((com.quanevan.trumobile.views.pinkcard.PinkCardFragment) variable);
        }
        else if (26 == variableId) {
            setViewModel((com.quanevan.trumobile.views.pinkcard.PinkCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.quanevan.trumobile.views.pinkcard.PinkCardFragment View) {
        // Stores the reference without a dirty bit, notification or rebind, since no binding step
        // reads it.
        this.mView = View;
    }
    @Override
    public void setViewModel(@Nullable com.quanevan.trumobile.views.pinkcard.PinkCardViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and reset under the lock. Nothing depends on them afterwards, so
        // every pass just returns the flags to zero.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
