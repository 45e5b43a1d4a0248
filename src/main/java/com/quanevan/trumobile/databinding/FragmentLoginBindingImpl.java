/*
 * Binds the login layout to a LoginFragment: executeBindings copies the fragment's main user name
 * into one text view and attaches five click listeners that report back through
 * _internalCallbackOnClick. State lives in mDirtyFlags, where bit 0x1 marks a new fragment and bit
 * 0x4 a full invalidation. Setters and invalidateAll raise bits and request a rebind, and
 * executeBindings takes and clears the bits under a lock before touching views. The name text is
 * refreshed on either bit, but listeners are attached only on 0x4, which the constructor sets.
 */
package com.quanevan.trumobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ca.sharpmobile.marshtesting.R;

/**
 * Implementing the listener interface lets every click listener built in the constructor route its
 * click here, tagged with a numeric source id.
 */
public class FragmentLoginBindingImpl extends FragmentLoginBinding implements com.quanevan.trumobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id alone go to array slots 8 to 17. Slots 0 to 7 come from tagged views,
        // and all 18 slots feed the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.switch_language_layout, 8);
        sViewsWithIds.put(com.quanevan.trumobile.R.id.email_container, 9);
        sViewsWithIds.put(com.quanevan.trumobile.R.id.login_email, 10);
        sViewsWithIds.put(com.quanevan.trumobile.R.id.pass_container, 11);
        sViewsWithIds.put(com.quanevan.trumobile.R.id.password, 12);
        sViewsWithIds.put(com.quanevan.trumobile.R.id.tv_forget, 13);
        sViewsWithIds.put(com.quanevan.trumobile.R.id.faq_layout, 14);
        sViewsWithIds.put(com.quanevan.trumobile.R.id.privacy_layout, 15);
        sViewsWithIds.put(com.quanevan.trumobile.R.id.terms_conditions_lin, 16);
        sViewsWithIds.put(com.quanevan.trumobile.R.id.login_progress, 17);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    /**
     * The text views at slots 6 and 7 get click listeners but have no field in the base class, so
     * they are kept here.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public FragmentLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an 18-slot array of views, indexed by
        // layout tag or by the sViewsWithIds table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class takes the views in its own field order, so each cast index must match
        // that view's slot. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (android.widget.ProgressBar) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (android.view.View) bindings[8]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            );
        this.fingerLoginContainerTv.setTag(null);
        this.loginBtn.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvContactSupport.setTag(null);
        this.tvShowFaq.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback9 = new com.quanevan.trumobile.generated.callback.OnClickListener(this, 5);
        // Source ids are 1 for the login button, 2 for the FAQ text, 3 for contact support, 4 for
        // the slot-6 view and 5 for the slot-7 view. Each field's suffix is four higher than its
        // id.
        mCallback7 = new com.quanevan.trumobile.generated.callback.OnClickListener(this, 3);
        mCallback8 = new com.quanevan.trumobile.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.quanevan.trumobile.generated.callback.OnClickListener(this, 1);
        mCallback6 = new com.quanevan.trumobile.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x4 rather than ORing it in; both branches of executeBindings accept
     * 0x4, so this one bit forces a complete rebind. The field starts with all bits set, which
     * counts as pending until this call narrows it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    /**
     * True from any setter or invalidateAll call until executeBindings clears the flags.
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
     * Id 24 routes to setView and 26 to setViewModel, and a wrongly typed object makes the cast
     * throw ClassCastException. Any other id changes nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (24 == variableId) {
            setView((com.quanevan.trumobile.views.authentication.login.LoginFragment) variable);
        }
        else if (26 == variableId) {
            setViewModel((com.quanevan.trumobile.views.authentication.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.quanevan.trumobile.views.authentication.login.LoginFragment View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    /**
     * Only stores the model: it raises no dirty bit, requests no rebind, and executeBindings does
     * not read it.
     */
    @Override
    public void setViewModel(@Nullable com.quanevan.trumobile.views.authentication.login.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    /**
     * No fields are observed, so this always reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked step, so a setter running during this pass
        // raises a bit that schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // java.lang.String LoginFragment.getMainUserName()
        java.lang.String viewGetMainUserName = null;
        // com.quanevan.trumobile.views.authentication.login.LoginFragment View
        com.quanevan.trumobile.views.authentication.login.LoginFragment view = mView;

        // Mask 0x5 means a new fragment or a full invalidation. With a null fragment, the name
        // passed to the text view stays null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (view != null) {
                    // read LoginFragment.getMainUserName()
                    viewGetMainUserName = view.getMainUserName();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fingerLoginContainerTv, viewGetMainUserName);
        }
        // Listeners don't depend on the fragment because the handler reads mView at click time, so
        // they are attached only on a full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {

            this.loginBtn.setOnClickListener(mCallback5);
            this.mboundView6.setOnClickListener(mCallback8);
            this.mboundView7.setOnClickListener(mCallback9);
            this.tvContactSupport.setOnClickListener(mCallback7);
            this.tvShowFaq.setOnClickListener(mCallback6);
        }
    }
    /**
     * Reads mView once into a local, so the null check and the call use the same reference even if
     * setView runs meanwhile. A null fragment or an unknown id makes the click do nothing; a login
     * tap, for example, arrives as id 1 and calls login().
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // View != null
        boolean viewJavaLangObjectNull = false;
        // View
        com.quanevan.trumobile.views.authentication.login.LoginFragment view = mView;



        // The first switch only records whether a fragment exists, and the second makes the call,
        // so each id appears in both.
        switch(sourceId) {
            case 1: {
                viewJavaLangObjectNull = (view) != (null);
                break;
            }
            case 2: {
                viewJavaLangObjectNull = (view) != (null);
                break;
            }
            case 3: {
                viewJavaLangObjectNull = (view) != (null);
                break;
            }
            case 4: {
                viewJavaLangObjectNull = (view) != (null);
                break;
            }
            case 5: {
                viewJavaLangObjectNull = (view) != (null);
                break;
            }
        }
        switch(sourceId) {
            case 1: {
                if (viewJavaLangObjectNull) {
                    view.login();
                }
                break;
            }
            case 2: {
                if (viewJavaLangObjectNull) {
                    view.showFaqFragment();
                }
                break;
            }
            case 3: {
                if (viewJavaLangObjectNull) {
                    view.openUnauthorizedSupportFragment();
                }
                break;
            }
            case 4: {
                if (viewJavaLangObjectNull) {
                    view.startTermsOrPrivacy();
                }
                break;
            }
            case 5: {
                if (viewJavaLangObjectNull) {
                    view.startPrivacyPolicy();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 2 (0x4L): null
    flag mapping end*/
}
