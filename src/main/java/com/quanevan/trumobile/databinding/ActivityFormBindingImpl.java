/*
 * Binds the form screen's four clickable text views to a FormActivity. The constructor maps a
 * 15-slot view array, passes the views to the base binding in its parameter order and creates
 * callbacks with source ids 1 to 4. executeBindings, on full invalidation, gives id 1 to the FAQ
 * text, 2 to contact support, 3 to English and 4 to French. _internalCallbackOnClick sends each id
 * to the matching activity method. Because clicks read mView only when they happen, setView just
 * requests a rebind and leaves the listeners as they are.
 */
package com.quanevan.trumobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.quanevan.trumobile.R;
import com.quanevan.trumobile.generated.callback.OnClickListener;
import com.quanevan.trumobile.views.home.FormActivity;

public class ActivityFormBindingImpl extends ActivityFormBinding  implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lookup ids occupy indexes 5 to 14; indexes 1 to 4 are left for the four text views whose
        // tags are cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_container, 5);
        sViewsWithIds.put(R.id.tool_bar, 6);
        sViewsWithIds.put(R.id.tru_form_lin, 7);
        sViewsWithIds.put(R.id.note_tv, 8);
        sViewsWithIds.put(R.id.container, 9);
        sViewsWithIds.put(R.id.failed_lin, 10);
        sViewsWithIds.put(R.id.provider_links_lin, 11);
        sViewsWithIds.put(R.id.language_container_register3, 12);
        sViewsWithIds.put(R.id.slash, 13);
        sViewsWithIds.put(R.id.register_form_container, 14);
    }
    // views
    private final RelativeLayout mboundView0;

    public ActivityFormBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The highest index is 14, hence 15 slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter list, not index order; for example
        // bindings[9] comes first and bindings[1] last.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[9]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[12]
            , (TextView) bindings[8]
            , (LinearLayout) bindings[11]
            , (FrameLayout) bindings[14]
            , (TextView) bindings[13]
            , (Toolbar) bindings[6]
            , (AppBarLayout) bindings[5]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContactSupport.setTag(null);
        this.tvEnglish.setTag(null);
        this.tvFrench.setTag(null);
        this.tvShowFaq.setTag(null);
        setRootTag(root);
        // listeners
        mCallback67 = new OnClickListener(this, 4);
        mCallback65 = new OnClickListener(this, 2);
        mCallback66 = new OnClickListener(this, 3);
        mCallback64 = new OnClickListener(this, 1);
        // Runs last so that all four callbacks exist before the first pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full invalidation is 0x2 alone; a pending 0x1 is discarded, which affects
                // nothing because no block tests it.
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
        // Only variable id 24 is handled; the return value tells the caller whether it was.
        if (24 == variableId) {
            setView((FormActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(FormActivity View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // setView marks 0x1, notifies property 24, then requests a rebind.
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
            // The flags are taken and reset under the lock so that concurrent setView calls are
            // not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FormActivity view = mView;

        // Example: the constructor leaves flags at 0x2, so 0x2 & 0x2 is nonzero and all four
        // listeners are set; a later setView alone gives 0x1 and skips this block.
        if ((dirtyFlags & 0x2L) != 0) {
            this.tvContactSupport.setOnClickListener(mCallback65);
            this.tvEnglish.setOnClickListener(mCallback66);
            this.tvFrench.setOnClickListener(mCallback67);
            this.tvShowFaq.setOnClickListener(mCallback64);
        }
    }
    // callback impls
    private final View.OnClickListener mCallback67;
    private final View.OnClickListener mCallback65;
    private final View.OnClickListener mCallback66;
    private final View.OnClickListener mCallback64;

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            // Case 4 is the French text, as set up in executeBindings.
            case 4: {
                // tvFrench clicked
                FormActivity view = mView;

                // Clicks with no activity set fall through without action in every case.
                if (view != null) {
                    view.clickOnFrenchLang();
                }
                return;
            }
            // Case 2 is the contact-support text.
            case 2: {
                // tvContactSupport clicked
                FormActivity view = mView;

                if (view != null) {
                    view.onClickContactSupport();
                }
                return;
            }
            // Case 3 is the English text.
            case 3: {
                // tvEnglish clicked
                FormActivity view = mView;

                if (view != null) {
                    view.clickOnEnglishLang();
                }
                return;
            }
            // Case 1 is the FAQ text.
            case 1: {
                // tvShowFaq clicked
                FormActivity view = mView;

                if (view != null) {
                    view.onClickFAQTV();
                }
                return;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
