/*
 * Connects the pre-screen layout for an auto claim to an AutoClaimPreScreenActivity. The
 * constructor maps a 20-slot view array, passes the views to the base binding in its parameter
 * order and builds two callbacks. Source id 1 is put on startBtn and calls startChange; id 2 is
 * put on cancelBtn and calls onSupportNavigateUp. Dirty bits follow the same scheme as the other
 * bindings: 0x1 for a new view and 0x2 for full invalidation. Only 0x2 attaches listeners.
 */
package com.quanevan.trumobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanevan.trumobile.R;
import com.quanevan.trumobile.generated.callback.OnClickListener;
import com.quanevan.trumobile.views.home.claims.AutoClaimPreScreenActivity;

public class ActivityAutoClaimPreScreenBindingImpl extends ActivityAutoClaimPreScreenBinding  implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The seventeen lookup ids fill indexes 3 to 19; indexes 1 and 2 belong to the views whose
        // tags are cleared below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pre_auto_claim_toolbar, 3);
        sViewsWithIds.put(R.id.content, 4);
        sViewsWithIds.put(R.id.textView9, 5);
        sViewsWithIds.put(R.id.textView10, 6);
        sViewsWithIds.put(R.id.textView4, 7);
        sViewsWithIds.put(R.id.textView11, 8);
        sViewsWithIds.put(R.id.textView5, 9);
        sViewsWithIds.put(R.id.textView6, 10);
        sViewsWithIds.put(R.id.textView12, 11);
        sViewsWithIds.put(R.id.textView13, 12);
        sViewsWithIds.put(R.id.textView14, 13);
        sViewsWithIds.put(R.id.textView16, 14);
        sViewsWithIds.put(R.id.textView17, 15);
        sViewsWithIds.put(R.id.textView18, 16);
        sViewsWithIds.put(R.id.textView19, 17);
        sViewsWithIds.put(R.id.textView20, 18);
        sViewsWithIds.put(R.id.btns, 19);
    }
    // views
    private final ConstraintLayout mboundView0;

    public ActivityAutoClaimPreScreenBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 20 slots are needed because the highest index used is 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityAutoClaimPreScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the base constructor's parameter order rather than index order, so
        // the first one is bindings[19]; reordering these casts would put views into the wrong
        // fields.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[19]
            , (Button) bindings[2]
            , (ScrollView) bindings[4]
            , (Toolbar) bindings[3]
            , (Button) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[5]
            );
        this.cancelBtn.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.startBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback41 = new OnClickListener(this, 1);
        mCallback42 = new OnClickListener(this, 2);
        // Invalidating here, after the callbacks exist, makes the first executeBindings attach
        // non-null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full invalidation is stored as 0x2 alone; the earlier all-ones value is
                // replaced, not combined.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any id other than 24 is refused with false and leaves mView unchanged.
        if (24 == variableId) {
            setView((AutoClaimPreScreenActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(AutoClaimPreScreenActivity View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The notification and rebind both happen outside the lock, after the flag update.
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
        synchronized(this) {
            // The flags are cleared before the work so that a change arriving mid-pass sets a bit
            // again and causes a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AutoClaimPreScreenActivity view = mView;

        // A pass triggered only by setView, with flags 0x1, skips this block because 0x1 & 0x2 is
        // 0.
        if ((dirtyFlags & 0x2L) != 0) {
            this.cancelBtn.setOnClickListener(mCallback42);
            this.startBtn.setOnClickListener(mCallback41);
        }
    }
    // callback impls
    private final View.OnClickListener mCallback41;
    private final View.OnClickListener mCallback42;

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // startBtn clicked
                AutoClaimPreScreenActivity view = mView;

                if (view != null) {
                    // Nothing happens when no activity has been set.
                    view.startChange();
                }
                return;
            }
            case 2: {
                // cancelBtn clicked
                AutoClaimPreScreenActivity view = mView;

                if (view != null) {
                    // Cancel takes the same path as toolbar up navigation; its boolean result is
                    // ignored.
                    view.onSupportNavigateUp();
                }
                return;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
