/*
 * Binds the unauthorized support-ticket screen's layout to an UnauthorizedSupportActivity supplied
 * through setView, and wires exactly two click targets. The constructor resolves the view tree
 * into a bindings array, hands the typed views to the superclass, creates the two click callbacks
 * and calls invalidateAll, which schedules the first executeBindings pass. That pass attaches the
 * callbacks, and at click time _internalCallbackOnClick reads the current mView, so an activity
 * set later takes effect without any rewiring. mDirtyFlags is shared by the setter, invalidateAll,
 * hasPendingBindings and executeBindings, and every access to it synchronizes on this.
 */
package com.quanevan.trumobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quanevan.trumobile.R;
import com.quanevan.trumobile.generated.callback.OnClickListener;

public class ActivityUnauthorizedSupportTicketBindingImpl extends ActivityUnauthorizedSupportTicketBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots 3 through 12 of the bindings array; slots 0 to 2 (the root, the
        // upload row and the submit button) are not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_container, 3);
        sViewsWithIds.put(R.id.tool_bar, 4);
        sViewsWithIds.put(R.id.name_client_et, 5);
        sViewsWithIds.put(R.id.email_layout, 6);
        sViewsWithIds.put(R.id.email_client_et, 7);
        sViewsWithIds.put(R.id.phone_client_et, 8);
        sViewsWithIds.put(R.id.policy_num_client_et, 9);
        sViewsWithIds.put(R.id.issue_description_client_et, 10);
        sViewsWithIds.put(R.id.upload_icon, 11);
        sViewsWithIds.put(R.id.images_list_rv, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback21;
    private final android.view.View.OnClickListener mCallback22;

    public ActivityUnauthorizedSupportTicketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array: the root at index 0 plus twelve views, matching
        // the highest index 12 used above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityUnauthorizedSupportTicketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the count of observed local fields, which is why onFieldChange never has
        // anything to react to; the casts fix which array slot feeds each typed view field of the
        // superclass.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag of each view this class handles directly, once the view has been located.
        this.mboundView0.setTag(null);
        this.submitTicketBtn.setTag(null);
        this.uploadImageLin.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new OnClickListener(this, 1);
        mCallback22 = new OnClickListener(this, 2);
        // Must come after the callbacks exist, because the first executeBindings pass attaches
        // them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier value with only bit 0x2, the full-rebind bit; bit 0x1
                // belongs to view.
                mDirtyFlags = 0x2L;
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
        // Accepts only variable id 24, the same id setView reports through notifyPropertyChanged;
        // any other id returns false and leaves the binding unchanged.
        if (24 == variableId) {
            setView((com.quanevan.trumobile.views.supportTicket.unauthorizedSupportTicket.UnauthorizedSupportActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.quanevan.trumobile.views.supportTicket.unauthorizedSupportTicket.UnauthorizedSupportActivity View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x1 marks view as changed, but executeBindings tests only 0x2, so the pass this
            // requests changes no views; clicks still reach the new activity because the callbacks
            // read mView when they fire.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can invalidate this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Takes a snapshot and clears the flags under the lock, so a setter running during
            // this pass marks a fresh flag for the next pass instead of losing it.
            mDirtyFlags = 0;
        }
        com.quanevan.trumobile.views.supportTicket.unauthorizedSupportTicket.UnauthorizedSupportActivity view = mView;
        // Listeners are attached only on a full rebind (0x2), such as the one the constructor's
        // invalidateAll requests; setView alone never reaches this block.
        if ((dirtyFlags & 0x2L) != 0) {

            this.submitTicketBtn.setOnClickListener(mCallback22);
            this.uploadImageLin.setOnClickListener(mCallback21);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // view
                com.quanevan.trumobile.views.supportTicket.unauthorizedSupportTicket.UnauthorizedSupportActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                // Reads mView at click time; while no activity is set, the upload click does
                // nothing.
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.onClickUploadImageBtn();
                }
                break;
            }
            case 2: {
                // view
                com.quanevan.trumobile.views.supportTicket.unauthorizedSupportTicket.UnauthorizedSupportActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                // The same null guard applies to the submit button, which asks the activity to
                // validate the fields and submit.
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.validateFieldsAndSubmit();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
    flag mapping end*/
}
