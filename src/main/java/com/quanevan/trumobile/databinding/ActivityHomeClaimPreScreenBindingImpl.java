/*
 * Binds the home-claim pre-screen layout to a HomeClaimPreScreenActivity so its start and cancel
 * buttons call startChange and onSupportNavigateUp on it. The constructor builds two click
 * listeners with source ids 1 and 2 and calls invalidateAll, which sets dirty bit 0x2.
 * executeBindings attaches the listeners only when that bit is set. setView stores the activity
 * and sets only bit 0x1, because _internalCallbackOnClick reads mView at click time and skips the
 * call while it is null.
 */
package com.quanevan.trumobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanevan.trumobile.R;

public class ActivityHomeClaimPreScreenBindingImpl extends ActivityHomeClaimPreScreenBinding implements com.quanevan.trumobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id get fixed slots 3 to 5. The root and the two buttons fill slots 0 to
        // 2, so mapBindings is asked for 6 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pre_home_claim_toolbar, 3);
        sViewsWithIds.put(R.id.content, 4);
        sViewsWithIds.put(R.id.message_tv, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each listener carries its source id, 1 or 2, which _internalCallbackOnClick switches on.
     */
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;

    public ActivityHomeClaimPreScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityHomeClaimPreScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.ScrollView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.Button) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.startBtn.setTag(null);
        this.cancelBtn.setTag(null);
        setRootTag(root);
        mCallback1 = new com.quanevan.trumobile.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.quanevan.trumobile.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full rebind and replaces every earlier bit, including the
                // all-ones start value.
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
        // Id 24 is the one setView reports through notifyPropertyChanged. Any other id returns
        // false.
        if (24 == variableId) {
            setView((com.quanevan.trumobile.views.home.claims.HomeClaimPreScreenActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setView(@Nullable com.quanevan.trumobile.views.home.claims.HomeClaimPreScreenActivity View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are set only on a full rebind, such as the one the constructor's invalidateAll
        // requests. A snapshot of 0x1 alone changes nothing here.
        if ((dirtyFlags & 0x2L) != 0) {
            this.startBtn.setOnClickListener(mCallback1);
            this.cancelBtn.setOnClickListener(mCallback2);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Copied to a local so the null check and the call see the same activity. With no activity
        // set, a click is ignored.
        com.quanevan.trumobile.views.home.claims.HomeClaimPreScreenActivity view = mView;
        switch(sourceId) {
            case 1: {
                if (view != null) {
                    view.startChange();
                }
                break;
            }
            case 2: {
                if (view != null) {
                    view.onSupportNavigateUp();
                }
                break;
            }
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
