/*
 * Wires three text views of the sign-up confirmation layout to a SignUpSubmittedActivity, calling
 * onClickFAQTV, onClickContactSupport and onClickSignIn. The constructor builds three click
 * listeners with source ids 1 to 3 and calls invalidateAll, which sets bit 0x2; executeBindings
 * attaches the listeners only for that bit. setView stores the activity and sets bit 0x1, which
 * attaches nothing. _internalCallbackOnClick reads mView at click time and ignores clicks while it
 * is null.
 */
package com.quanevan.trumobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanevan.trumobile.R;

public class ActivitySignUpSubmittedBindingImpl extends ActivitySignUpSubmittedBinding implements com.quanevan.trumobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 4 to 8. The root frame and the three clickable text views take slots 0 to
        // 3, so mapBindings is asked for 9 slots.
        sViewsWithIds.put(R.id.tool_bar, 4);
        sViewsWithIds.put(R.id.message_title_tv, 5);
        sViewsWithIds.put(R.id.message_body_tv, 6);
        sViewsWithIds.put(R.id.close_thanks_msg_btn, 7);
        sViewsWithIds.put(R.id.fragment_container_sign_up, 8);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * mboundView1 to mboundView3 have no public fields. They exist only to carry the click
     * listeners set in executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Source ids 1, 2 and 3 map to mboundView1, mboundView2 and mboundView3, matching the cases in
     * _internalCallbackOnClick. closeThanksMsgBtn gets no listener here.
     */
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;

    public ActivitySignUpSubmittedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySignUpSubmittedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        mCallback1 = new com.quanevan.trumobile.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.quanevan.trumobile.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.quanevan.trumobile.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every bit, including the all-ones start value, with the full-rebind
                // bit.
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
        if (24 == variableId) {
            setView((com.quanevan.trumobile.views.authentication.new_register.SignUpSubmittedActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setView(@Nullable com.quanevan.trumobile.views.authentication.new_register.SignUpSubmittedActivity View) {
        this.mView = View;
        synchronized(this) {
            // Sets only bit 0x1, which executeBindings ignores. The new activity is picked up on
            // the next click.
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
        // Only bit 0x2 attaches listeners, as after the constructor's invalidateAll, and not after
        // a plain setView.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Read once into a local so the null check and the call use the same activity. With no
        // activity set, clicks do nothing.
        com.quanevan.trumobile.views.authentication.new_register.SignUpSubmittedActivity view = mView;
        switch(sourceId) {
            case 1: {
                if (view != null) {
                    view.onClickFAQTV();
                }
                break;
            }
            case 2: {
                if (view != null) {
                    view.onClickContactSupport();
                }
                break;
            }
            // Source id 3 comes from mCallback3, which is set on mboundView3.
            case 3: {
                if (view != null) {
                    view.onClickSignIn();
                }
                break;
            }
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
