/*
 * Binds the new-register fragment's layout. `mapBindings` collects the views into a 14-slot array,
 * and the constructor hands that array to the parent in a fixed order. Five click listeners, each
 * carrying a source id, all route through `_internalCallbackOnClick` to the fragment stored in
 * `mView`. Pending work is tracked as bits in `mDirtyFlags` under `synchronized(this)`:
 * `invalidateAll` sets 0x4, `setView` sets 0x1, and `executeBindings` reads and clears them.
 * Listeners are attached only when 0x4 is present. Each click reads `mView` at click time, so a
 * fragment set later is used without reattaching anything.
 */
package com.quanevan.trumobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quanevan.trumobile.R;

public class FragmentNewRegisterBindingImpl extends FragmentNewRegisterBinding implements com.quanevan.trumobile.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts carry their own bindings, so `mapBindings` receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view id to its slot in the bindings array. Slots 6 to 13 hold views found only by
        // id. Slots 0 to 5 are the root and the five clickable views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout, 6);
        sViewsWithIds.put(R.id.email, 7);
        sViewsWithIds.put(R.id.policy_number, 8);
        sViewsWithIds.put(R.id.insurance_company_sp, 9);
        sViewsWithIds.put(R.id.policy_type_sp, 10);
        sViewsWithIds.put(R.id.failed_lin, 11);
        sViewsWithIds.put(R.id.language_container, 12);
        sViewsWithIds.put(R.id.register_progress, 13);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback89;
    private final android.view.View.OnClickListener mCallback87;
    private final android.view.View.OnClickListener mCallback88;
    private final android.view.View.OnClickListener mCallback86;
    private final android.view.View.OnClickListener mCallback90;

    public FragmentNewRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // `mapBindings` walks the view tree under `root` and fills an `Object[14]`, one entry per
        // slot 0 through 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentNewRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means this binding observes nothing, which is why
        // `onFieldChange` has no cases. The casts must follow the parent constructor's parameter
        // order; for example slot 7 becomes the email field and slot 8 the policy number field.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.widget.ProgressBar) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Slot 0 is the root `ScrollView`. The bound views get their tags cleared once they are
        // held in fields.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.registerBtn.setTag(null);
        this.tvContactSupport.setTag(null);
        this.tvEnglish.setTag(null);
        this.tvFrench.setTag(null);
        this.tvShowFaq.setTag(null);
        // Stores this binding on the root view so it can later be found from that view.
        setRootTag(root);
        // listeners
        mCallback89 = new com.quanevan.trumobile.generated.callback.OnClickListener(this, 4);
        mCallback87 = new com.quanevan.trumobile.generated.callback.OnClickListener(this, 2);
        mCallback88 = new com.quanevan.trumobile.generated.callback.OnClickListener(this, 3);
        mCallback86 = new com.quanevan.trumobile.generated.callback.OnClickListener(this, 1);
        mCallback90 = new com.quanevan.trumobile.generated.callback.OnClickListener(this, 5);
        // Runs last so the listener fields exist before any rebind. It also replaces the all-ones
        // initial flag value with 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes to `mDirtyFlags` take the same lock that `executeBindings` uses to read and clear
        // them.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Schedules `executeBindings` to run later rather than running it inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the 0x1 that `setView` sets even
            // though no binding step acts on it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 24 selects the view and id 26 the view model. Any other id leaves the binding
        // untouched and returns false. A value of the wrong type fails on the cast.
        if (24 == variableId) {
            setView((com.quanevan.trumobile.views.authentication.new_register.NewRegisterFragment) variable);
        }
        else if (26 == variableId) {
            setViewModel((com.quanevan.trumobile.views.authentication.new_register.NewRegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.quanevan.trumobile.views.authentication.new_register.NewRegisterFragment View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x1 records that the view changed. No listener needs reattaching, because each
            // click reads `mView` again.
            mDirtyFlags |= 0x1L;
        }
        // Tells callbacks registered on this binding that property 24 changed.
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.quanevan.trumobile.views.authentication.new_register.NewRegisterViewModel ViewModel) {
        // Only stores the reference, with no dirty bit and no rebind. No binding step in this
        // layout reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields there is nothing to route, so the result is always false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a flag set by another thread after
        // this point survives for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quanevan.trumobile.views.authentication.new_register.NewRegisterFragment view = mView;
        // 0x4 is set only by `invalidateAll`, so the five listeners are attached on a full rebind,
        // starting with the first one.
        if ((dirtyFlags & 0x4L) != 0) {

            this.registerBtn.setOnClickListener(mCallback86);
            this.tvContactSupport.setOnClickListener(mCallback88);
            this.tvEnglish.setOnClickListener(mCallback89);
            this.tvFrench.setOnClickListener(mCallback90);
            this.tvShowFaq.setOnClickListener(mCallback87);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view != null
        boolean viewJavaLangObjectNull = false;
        // view
        com.quanevan.trumobile.views.authentication.new_register.NewRegisterFragment view = mView;



        // `view` was copied into a local before this point, so a concurrent `setView(null)` cannot
        // clear it between the null test and the call. An unknown `sourceId` matches no case and
        // does nothing, and a null view turns every click into a no-op.
        switch(sourceId) {
            case 1: {
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    // Registration goes ahead only when both fields and their text are non-null;
                    // otherwise the click is ignored silently. Both values are trimmed, so "  abc
                    // " reaches `clickOnRegister` as "abc".
                    if ((email != null)&&(email.getText() != null)&&(email.getText().toString() != null)&&(policyNumber != null)&&(policyNumber.getText() != null)&&(policyNumber.getText().toString() != null)) {

                        (view).clickOnRegister(email.getText().toString().trim(), policyNumber.getText().toString().trim());
                    }
                }
                break;
            }
            case 2: {
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {



                    (view).onClickFAQTV();
                }
                break;
            }
            case 3: {
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {



                    (view).onClickContactSupport();
                }
                break;
            }
            case 4: {
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {



                    (view).clickOnEnglishLang();
                }
                break;
            }
            case 5: {
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {



                    (view).clickOnFrenchLang();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
