/*
 * Binds the authentication layout to an AuthenticationActivity. The constructor maps the layout
 * into an 11-slot view array, hands the views to the base binding and creates two click callbacks.
 * setView stores the activity and sets a dirty bit. executeBindings then reads and clears the
 * dirty bits to decide whether to rebind the pager adapter and attach the listeners. Both the back
 * button and the cancel text end in the activity's onClickCancel.
 */
package com.quanevan.trumobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.quanevan.trumobile.R;
import com.quanevan.trumobile.generated.callback.OnClickListener;
import com.quanevan.trumobile.utils.ImageViewCustom;
import com.quanevan.trumobile.views.authentication.AuthenticationActivity;

public class ActivityAuthenticationBindingImpl extends ActivityAuthenticationBinding  implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids found by lookup take indexes 4 to 10, which leaves 0 to 3 for the root and the views
        // whose tags are cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 4);
        sViewsWithIds.put(R.id.my_app_logo, 5);
        sViewsWithIds.put(R.id.auth_tab_layout, 6);
        sViewsWithIds.put(R.id.replaced_fragment_rl, 7);
        sViewsWithIds.put(R.id.auth_fragment_container, 8);
        sViewsWithIds.put(R.id.header_, 9);
        sViewsWithIds.put(R.id.fragment_title, 10);
    }
    // views
    private final RelativeLayout mboundView0;

    public ActivityAuthenticationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 11 is the array length, one slot for each index 0 through 10; an index added to
        // sViewsWithIds above 10 would need this count raised too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityAuthenticationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[4]
            , (ImageView) bindings[2]
            , (FrameLayout) bindings[8]
            , (TabLayout) bindings[6]
            , (ViewPager) bindings[1]
            , (TextView) bindings[10]
            , (RelativeLayout) bindings[9]
            , (ImageViewCustom) bindings[5]
            , (RelativeLayout) bindings[7]
            , (TextView) bindings[3]
            );
        this.authBackBtn.setTag(null);
        this.authViewPager.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCancel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new OnClickListener(this, 2);
        mCallback26 = new OnClickListener(this, 1);
        // This replaces the all-ones initial flags with 0x2, so the first pass attaches the
        // listeners and also binds the pager, since 0x2 falls inside the 0x3 mask, even before any
        // activity is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 means the view variable changed and 0x2 means everything is invalid.
                // Assigning instead of OR-ing drops a pending 0x1, but 0x2 alone still runs every
                // block in executeBindings.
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
        // 24 is the id this binding accepts for its view variable; any other id leaves state
        // untouched and returns false so the caller knows it was not handled.
        if (24 == variableId) {
            setView((AuthenticationActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(AuthenticationActivity View) {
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
            // Flags are copied and cleared under the lock, so a setView that arrives during the
            // pass sets a fresh bit and schedules another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AuthenticationActivity view = mView;

        // Example: after only setView the flags are 0x1, and 0x1 & 0x3 is nonzero, so the adapter
        // is rebound; 0x1 & 0x2 is zero, so the listeners are not attached again.
        if ((dirtyFlags & 0x3L) != 0) {
                // view.bindViewPagerAdapter(authViewPager)
                AuthenticationActivity.bindViewPagerAdapter(this.authViewPager, view);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The listeners read mView only when clicked, so they never need reattaching when the
            // activity changes.
            this.authBackBtn.setOnClickListener(mCallback26);
            this.tvCancel.setOnClickListener(mCallback27);
        }
    }
    // callback impls
    private final View.OnClickListener mCallback27;
    private final View.OnClickListener mCallback26;

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // tvCancel clicked
                AuthenticationActivity view = mView;

                // A click can arrive before setView or after it is set to null, so such clicks are
                // silently ignored.
                if (view != null) {
                    view.onClickCancel();
                }
                return;
            }
            case 1: {
                // authBackBtn clicked
                AuthenticationActivity view = mView;

                if (view != null) {
                    view.onClickCancel();
                }
                return;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
