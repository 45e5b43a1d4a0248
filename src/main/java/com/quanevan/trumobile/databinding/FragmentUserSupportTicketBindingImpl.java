/*
 * Builds the support ticket binding from an inflated root. mapBindings fills a nine-slot array,
 * with the root in slot 0 and the eight id'd views in slots 1 to 8. The private constructor casts
 * and reorders those slots into the parent's field-name order, marks the root with this binding
 * and calls invalidateAll. The layout binds no expressions, so executeBindings only resets
 * mDirtyFlags, and hasPendingBindings reports whether that reset is still due.
 */
package com.quanevan.trumobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quanevan.trumobile.R;

/**
 * Maps the views of fragment_user_support_ticket. The layout has no bound expressions, so a binding pass only
 * clears the dirty flag.
 */
public class FragmentUserSupportTicketBindingImpl extends FragmentUserSupportTicketBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The slots follow the order the views appear in the layout, from toolbar (1) to submit
        // button (8). That is why the array below has 9 entries.
        sViewsWithIds.put(R.id.tool_bar, 1);
        sViewsWithIds.put(R.id.phone_client_et, 2);
        sViewsWithIds.put(R.id.policy_num_client_et, 3);
        sViewsWithIds.put(R.id.issue_description_client_et, 4);
        sViewsWithIds.put(R.id.upload_image_lin, 5);
        sViewsWithIds.put(R.id.upload_icon, 6);
        sViewsWithIds.put(R.id.images_list_rv, 7);
        sViewsWithIds.put(R.id.submit_ticket_btn, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentUserSupportTicketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 9 is the highest slot, 8, plus one. Adding an id to the map without raising
        // this size would leave no room in the array for the new view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentUserSupportTicketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 7, the image list, is passed first because the parent orders its arguments by field
        // name. For example, phoneClientEt receives slot 2 and policyNumClientEt receives slot 3.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout marker tag once mapBindings no longer needs it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Must come after the fields and root tag are set, because it schedules a rebind of this
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag 0x1 replaces the all-ones starting value, so a pass is still
                // pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The check is read under the lock, so it never sees a partly written long.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so clearing the flag completes the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
