/*
 * Binding for the call-me dialog layout: it locates a root RelativeLayout and five child views,
 * and accepts a MyBrokerFragment and a MyBrokerViewModel as variables. Both setters only store
 * their argument; neither sets a dirty flag nor requests a rebind. executeBindings writes nothing
 * to the views, so the stored objects are kept only in mView and mViewModel. The constructor's
 * invalidateAll triggers one pass, which clears the flags.
 */
package com.quanevan.trumobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quanevan.trumobile.R;

public class CallMeDialogBindingImpl extends CallMeDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_call_me, 1);
        sViewsWithIds.put(R.id.main_img, 2);
        sViewsWithIds.put(R.id.phone_num_file, 3);
        sViewsWithIds.put(R.id.call_me_req_tv, 4);
        sViewsWithIds.put(R.id.phone_et, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public CallMeDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array size: the root at index 0 plus the five id-mapped views at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CallMeDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts pair slots with superclass fields out of index order: the button is slot 1,
        // while the EditText is slot 5.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit above the two variable flags (0x1 view, 0x2 viewModel) and stands
                // for a full rebind.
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
        // Recognizes id 24 for the fragment and 26 for the view model; any other id returns false.
        if (24 == variableId) {
            setView((com.quanevan.trumobile.views.home.mybrooker.MyBrokerFragment) variable);
        }
        else if (26 == variableId) {
            setViewModel((com.quanevan.trumobile.views.home.mybrooker.MyBrokerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.quanevan.trumobile.views.home.mybrooker.MyBrokerFragment View) {
        // Only stores the fragment; no flag is set and no rebind is requested, as with
        // setViewModel below.
        this.mView = View;
    }
    public void setViewModel(@Nullable com.quanevan.trumobile.views.home.mybrooker.MyBrokerViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every flag, including the full-rebind bit, without touching any view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): viewModel
    flag mapping end*/
}
