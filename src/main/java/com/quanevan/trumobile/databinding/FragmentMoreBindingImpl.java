/*
 * Binds the More screen's layout to a MoreFragment. It finds the layout's views once and wraps
 * nine clickable views in listeners, each carrying a source id from 1 to 9. Every click goes
 * through _internalCallbackOnClick, which switches on that id and calls one MoreFragment method.
 * The constructor ends with invalidateAll, which sets flag 0x2 so that executeBindings attaches
 * the listeners. The fragment sits in mView and is read only when a click arrives, so setView
 * never needs the listeners attached again. mDirtyFlags is the state shared between these methods,
 * and every access to it is guarded by synchronized(this).
 */
package com.quanevan.trumobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quanevan.trumobile.R;

public class FragmentMoreBindingImpl extends FragmentMoreBinding  implements com.quanevan.trumobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each view that has a layout id its slot in the bindings array. These ids map to
        // slots 12 to 18 of the 19 slots that mapBindings fills, and slots 0 to 11 are not found
        // through this map.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.impersonate_strip_include, 12);
        sViewsWithIds.put(R.id.msg_count_badge, 13);
        sViewsWithIds.put(R.id.tool_bar, 14);
        sViewsWithIds.put(R.id.user_img, 15);
        sViewsWithIds.put(R.id.user_name, 16);
        sViewsWithIds.put(R.id.current_language, 17);
        sViewsWithIds.put(R.id.app_version_tv, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The mboundView fields keep views from slots 0, 3, 4, 5, 9 and 10 that this class handles
     * itself; mboundView3, 5, 9 and 10 get click listeners in executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * Each callback field wraps this binding with a fixed source id, and the number in the field
     * name is not that id: mCallback75 carries id 1 and mCallback83 carries id 9.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback78;
    @Nullable
    private final android.view.View.OnClickListener mCallback79;
    @Nullable
    private final android.view.View.OnClickListener mCallback76;
    @Nullable
    private final android.view.View.OnClickListener mCallback77;
    @Nullable
    private final android.view.View.OnClickListener mCallback75;
    @Nullable
    private final android.view.View.OnClickListener mCallback83;
    @Nullable
    private final android.view.View.OnClickListener mCallback81;
    @Nullable
    private final android.view.View.OnClickListener mCallback82;
    @Nullable
    private final android.view.View.OnClickListener mCallback80;

    public FragmentMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 19-element array, indices 0 to 18, from the inflated root before the
        // private constructor casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings
            ) {
        // The 0 local field count means no observable fields are watched, which is why
        // onFieldChange returns false. Each cast assumes the view in that slot has the listed
        // class, so a layout change to a view's type fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[12]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[14]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        this.languageLin.setTag(null);
        this.logoutBtn.setTag(null);
        this.loyaltyCardBtn.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.myServices.setTag(null);
        this.supportBtn.setTag(null);
        this.toolbarContainer.setTag(null);
        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback78 = new com.quanevan.trumobile.generated.callback.OnClickListener(this, 4);
        mCallback79 = new com.quanevan.trumobile.generated.callback.OnClickListener(this, 5);
        mCallback76 = new com.quanevan.trumobile.generated.callback.OnClickListener(this, 2);
        mCallback77 = new com.quanevan.trumobile.generated.callback.OnClickListener(this, 3);
        mCallback75 = new com.quanevan.trumobile.generated.callback.OnClickListener(this, 1);
        mCallback83 = new com.quanevan.trumobile.generated.callback.OnClickListener(this, 9);
        mCallback81 = new com.quanevan.trumobile.generated.callback.OnClickListener(this, 7);
        mCallback82 = new com.quanevan.trumobile.generated.callback.OnClickListener(this, 8);
        mCallback80 = new com.quanevan.trumobile.generated.callback.OnClickListener(this, 6);
        // Overwrites the all-ones starting value of mDirtyFlags with 0x2 and schedules a rebind,
        // so the first executeBindings attaches the click listeners.
        invalidateAll();
    }

    /**
     * Assigns 0x2 instead of OR-ing it in, so after this call only the listener flag is pending;
     * requestRebind schedules executeBindings rather than running it at once.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any bit is set, including 0x1 from setView, even though
     * executeBindings does nothing for 0x1 alone.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 24 is accepted, the same id setView reports through notifyPropertyChanged.
     * Any other id returns false and changes nothing, and a value of the wrong type fails the
     * cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (24 == variableId) {
            setView((com.quanevan.trumobile.views.home.more.MoreFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks flag 0x1 after storing the fragment. Listeners read mView at click time, so a new
     * fragment, or null, applies to the next click without rebinding.
     */
    public void setView(@Nullable com.quanevan.trumobile.views.home.more.MoreFragment View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    /**
     * Copies and clears the flags under the lock, so a concurrent setView either falls into this
     * pass or sets new bits for the next one. With flags 0x1 alone, 0x1 & 0x2 is 0 and nothing is
     * set; with 0x3 the listeners are set again.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quanevan.trumobile.views.home.more.MoreFragment view = mView;
        // Source ids per view: logoutBtn 1, mboundView3 2, mboundView5 3, myServices 4,
        // loyaltyCardBtn 5, supportBtn 6, mboundView9 7, mboundView10 8, languageLin 9.
        if ((dirtyFlags & 0x2L) != 0) {
            this.languageLin.setOnClickListener(mCallback83);
            this.logoutBtn.setOnClickListener(mCallback75);
            this.loyaltyCardBtn.setOnClickListener(mCallback79);
            this.mboundView10.setOnClickListener(mCallback82);
            this.mboundView3.setOnClickListener(mCallback76);
            this.mboundView5.setOnClickListener(mCallback77);
            this.mboundView9.setOnClickListener(mCallback81);
            this.myServices.setOnClickListener(mCallback78);
            this.supportBtn.setOnClickListener(mCallback80);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Id 1 comes from logoutBtn.
            case 1: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.quanevan.trumobile.views.home.more.MoreFragment view = mView;


                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.logOut();
                }
                break;
            }
            case 2: {
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.quanevan.trumobile.views.home.more.MoreFragment view = mView;


                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.startDocuments();
                }
                break;
            }
            case 3: {
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.quanevan.trumobile.views.home.more.MoreFragment view = mView;


                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.startMyMessages();
                }
                break;
            }
            case 4: {
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.quanevan.trumobile.views.home.more.MoreFragment view = mView;


                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.startMyServices();
                }
                break;
            }
            // Id 5 comes from loyaltyCardBtn.
            case 5: {
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.quanevan.trumobile.views.home.more.MoreFragment view = mView;


                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.startLoyaltyCard();
                }
                break;
            }
            case 6: {
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.quanevan.trumobile.views.home.more.MoreFragment view = mView;


                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.startContactSupport();
                }
                break;
            }
            case 7: {
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.quanevan.trumobile.views.home.more.MoreFragment view = mView;


                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.goToFaqsScreen();
                }
                break;
            }
            case 8: {
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.quanevan.trumobile.views.home.more.MoreFragment view = mView;


                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.startPreferences();
                }
                break;
            }
            // Id 9 comes from languageLin.
            case 9: {
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.quanevan.trumobile.views.home.more.MoreFragment view = mView;


                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.startLanguageSettings();
                }
                break;
            }
        }
    }

    /**
     * No fields are registered for observation, so every field change is reported as needing no
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
}
