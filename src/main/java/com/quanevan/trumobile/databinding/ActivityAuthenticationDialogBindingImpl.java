/*
 * Wires the authentication dialog's button and image to an AuthenticationDialogActivity. Source id
 * 1 goes on logMeIn and calls logMeOut; id 2 goes on imageView2 and calls exitDialogActivity. Only
 * bit 0x2, set by invalidateAll, attaches the listeners. setView's 0x1 triggers a pass that just
 * clears the flags, because each click looks up mView when it happens.
 */
package com.quanevan.trumobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanevan.trumobile.R;
import com.quanevan.trumobile.generated.callback.OnClickListener;
import com.quanevan.trumobile.views.AuthenticationDialogActivity;

public class ActivityAuthenticationDialogBindingImpl extends ActivityAuthenticationDialogBinding  implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Lookup ids take indexes 3 to 5; indexes 1 and 2 hold the views whose tags are cleared in
        // the constructor, and 0 is the root.
        sViewsWithIds.put(R.id.auth_dialog_title, 3);
        sViewsWithIds.put(R.id.auth_msg, 4);
        sViewsWithIds.put(R.id.auth_seperator, 5);
    }
    // views
    private final ConstraintLayout mboundView0;

    public ActivityAuthenticationDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots cover indexes 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityAuthenticationDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (ImageView) bindings[2]
            , (Button) bindings[1]
            );
        this.imageView2.setTag(null);
        this.logMeIn.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new OnClickListener(this, 1);
        mCallback11 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with the full-invalidate bit, dropping any pending 0x1; this
                // is harmless because 0x1 drives no binding here.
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
        // Id 24 is the only accepted variable; a value of another type under that id fails the
        // cast with ClassCastException.
        if (24 == variableId) {
            setView((AuthenticationDialogActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(AuthenticationDialogActivity View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told that property 24 changed before the rebind is
        // requested.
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
        AuthenticationDialogActivity view = mView;

        // The listeners are attached only on full invalidation, so a rebind after setView leaves
        // them in place.
        if ((dirtyFlags & 0x2L) != 0) {
            this.imageView2.setOnClickListener(mCallback11);
            this.logMeIn.setOnClickListener(mCallback10);
        }
    }
    // callback impls
    private final View.OnClickListener mCallback10;
    private final View.OnClickListener mCallback11;

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // logMeIn clicked
                AuthenticationDialogActivity view = mView;

                // Clicks before setView, or after it is set to null, are ignored.
                if (view != null) {
                    view.logMeOut();
                }
                return;
            }
            case 2: {
                // imageView2 clicked
                AuthenticationDialogActivity view = mView;

                if (view != null) {
                    view.exitDialogActivity();
                }
                return;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
