/*
 * Binds the policy-details layout, holding the view in `mView` and the view model in `mViewModel`,
 * and keeps two visibilities in step with them. `btnPinkCard` shows only when the view model's
 * `isVehicleLiveData` value is true. `coverageDisclaimerLin` shows only when
 * `view.isShowCoverageDisclaimer()` is true. Dirty bits record what changed: 0x1 the LiveData
 * value, 0x4 the view, 0x8 the view model, and 0x10 a full invalidation. `executeBindings` tests
 * the masks 0x14 and 0x19 so that only the results depending on a changed input are recomputed.
 * Two click listeners send the pink-card and documents buttons through `_internalCallbackOnClick`
 * to the fragment.
 */
package com.quanevan.trumobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quanevan.trumobile.R;

public class FragmentPolicyDetailsBindingImpl extends FragmentPolicyDetailsBinding implements com.quanevan.trumobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 to 23 are views found only by id. Slots 0 to 4 are the root, the app bar, the
        // disclaimer and the two buttons.
        sViewsWithIds.put(R.id.impersonate_strip_include, 5);
        sViewsWithIds.put(R.id.tool_bar, 6);
        sViewsWithIds.put(R.id.view1, 7);
        sViewsWithIds.put(R.id.risk_name_tv, 8);
        sViewsWithIds.put(R.id.vin_number_lin, 9);
        sViewsWithIds.put(R.id.vin_number_tv, 10);
        sViewsWithIds.put(R.id.future_policy_layout_details, 11);
        sViewsWithIds.put(R.id.exclamation_btn_details, 12);
        sViewsWithIds.put(R.id.intact_lin, 13);
        sViewsWithIds.put(R.id.view2, 14);
        sViewsWithIds.put(R.id.rv_details, 15);
        sViewsWithIds.put(R.id.rv_payment_info, 16);
        sViewsWithIds.put(R.id.policy_coverages_title, 17);
        sViewsWithIds.put(R.id.coverage_view, 18);
        sViewsWithIds.put(R.id.coverage_not_exist_tv, 19);
        sViewsWithIds.put(R.id.rv_coverages, 20);
        sViewsWithIds.put(R.id.policy_items_title, 21);
        sViewsWithIds.put(R.id.items_view, 22);
        sViewsWithIds.put(R.id.rv_items, 23);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback84;
    private final android.view.View.OnClickListener mCallback85;

    public FragmentPolicyDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // `mapBindings` fills an `Object[24]`, covering slots 0 through 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentPolicyDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved for watching `isVehicleLiveData`. The cast order must match
        // the parent constructor; for example slot 4 becomes `btnMyDocuments` and slot 3
        // `btnPinkCard`.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[18]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[22]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[14]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // The bound views get their tags cleared once they are held in fields.
        this.btnMyDocuments.setTag(null);
        this.btnPinkCard.setTag(null);
        this.coverageDisclaimerLin.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback84 = new com.quanevan.trumobile.generated.callback.OnClickListener(this, 1);
        mCallback85 = new com.quanevan.trumobile.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x10 is part of both masks 0x14 and 0x19, so a full invalidation recomputes
                // both visibilities and reattaches the listeners.
                mDirtyFlags = 0x10L;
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
            // Id 23 is the unit, 24 the view and 26 the view model. Other ids return false.
            if (23 == variableId) {
                setUnit((com.quanevan.truKMM.model.policies.UnitPresentationModel) variable);
            }
            else if (24 == variableId) {
                setView((com.quanevan.trumobile.views.unitdetails.UnitDetailsFragment) variable);
            }
            else if (26 == variableId) {
                setViewModel((com.quanevan.trumobile.views.unitdetails.UnitDetailsViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setUnit(@Nullable com.quanevan.truKMM.model.policies.UnitPresentationModel Unit) {
        // Stores the unit only; no binding step reads it, so no dirty bit is set.
        this.mUnit = Unit;
    }
    @Override
    public void setView(@Nullable com.quanevan.trumobile.views.unitdetails.UnitDetailsFragment View) {
        this.mView = View;
        synchronized(this) {
            // 0x4 falls only within mask 0x14, so a new view recomputes the disclaimer visibility
            // and leaves the pink-card button alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.quanevan.trumobile.views.unitdetails.UnitDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 falls within mask 0x19, so a new view model is asked again for its LiveData, and
            // slot 0 is re-registered to observe it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the one filled by `updateLiveDataRegistration(0, ...)` in `executeBindings`.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsVehicleLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsVehicleLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsVehicleLiveData, int fieldId) {
        switch (fieldId) {
            // A LiveData value change arrives with `fieldId` 0. Setting 0x1 and returning true
            // asks the base class to rebind, which recomputes the pink-card visibility.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and zeroed under the lock, so bits set by another thread afterwards
        // remain for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quanevan.trumobile.views.unitdetails.UnitDetailsFragment view = mView;
        com.quanevan.trumobile.views.unitdetails.UnitDetailsViewModel viewModel = mViewModel;
        int viewIsShowCoverageDisclaimerViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsVehicleLiveData = null;
        java.lang.Boolean viewModelIsVehicleLiveDataGetValue = null;
        boolean viewIsShowCoverageDisclaimer = false;
        int viewModelIsVehicleLiveDataViewVISIBLEViewGONE = 0;
        boolean viewModelIsVehicleLiveDataGetValue1 = false;

        // This branch is entered when the view changed (0x4) or on a full invalidation (0x10).
        if ((dirtyFlags & 0x14L) != 0) {



                // A null view leaves the result false, which hides the disclaimer.
                if (view != null) {
                    // read view.isShowCoverageDisclaimer
                    viewIsShowCoverageDisclaimer = view.isShowCoverageDisclaimer();
                }
                // These bits go into the local copy only, 0x100 for the visible branch and 0x80
                // for the hidden one; `mDirtyFlags` is unaffected.
                if((dirtyFlags & 0x14L) != 0) {
                    if(viewIsShowCoverageDisclaimer) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            // read view.isShowCoverageDisclaimer ? View.VISIBLE : View.GONE
            viewIsShowCoverageDisclaimerViewVISIBLEViewGONE = ((viewIsShowCoverageDisclaimer) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // This branch is entered on a value change, a new view model, or a full invalidation. For
        // example, flags of 0x4 give 0x4 & 0x19 = 0 and skip it, while 0x1 gives 0x1 & 0x19 = 0x1
        // and enters it.
        if ((dirtyFlags & 0x19L) != 0) {


                if (viewModel != null) {
                    // read viewModel.isVehicleLiveData
                    viewModelIsVehicleLiveData = viewModel.isVehicleLiveData();
                }
                // Makes slot 0 observe this LiveData in place of any previous one; a null model
                // registers null and stops observing. LiveData is observed only once a lifecycle
                // owner has been set on the binding.
                updateLiveDataRegistration(0, viewModelIsVehicleLiveData);


                if (viewModelIsVehicleLiveData != null) {
                    // read viewModel.isVehicleLiveData.getValue()
                    viewModelIsVehicleLiveDataGetValue = viewModelIsVehicleLiveData.getValue();
                }
                // read safeUnbox(viewModel.isVehicleLiveData.getValue())
                viewModelIsVehicleLiveDataGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsVehicleLiveDataGetValue);
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelIsVehicleLiveDataGetValue1) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            // read safeUnbox(viewModel.isVehicleLiveData.getValue()) ? View.VISIBLE : View.GONE
            viewModelIsVehicleLiveDataViewVISIBLEViewGONE = ((viewModelIsVehicleLiveDataGetValue1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Only a full invalidation attaches the listeners. Clicks read `mView` themselves, so a
        // later `setView` needs no reattachment.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnMyDocuments.setOnClickListener(mCallback85);
            this.btnPinkCard.setOnClickListener(mCallback84);
        }
        // Uses the same mask as the computation above, so the visibility applied is the value just
        // computed.
        if ((dirtyFlags & 0x19L) != 0) {

            this.btnPinkCard.setVisibility(viewModelIsVehicleLiveDataViewVISIBLEViewGONE);
        }
        // Guarded by mask 0x14, matching the disclaimer computation above.
        if ((dirtyFlags & 0x14L) != 0) {

            this.coverageDisclaimerLin.setVisibility(viewIsShowCoverageDisclaimerViewVISIBLEViewGONE);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view != null
        boolean viewJavaLangObjectNull = false;
        // view
        com.quanevan.trumobile.views.unitdetails.UnitDetailsFragment view = mView;



        // The fragment is read into a local once per click. A null fragment makes both cases do
        // nothing, and any other `sourceId` is ignored.
        switch(sourceId) {
            case 1: {
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {



                    (view).showPinkCard();
                }
                break;
            }
            case 2: {
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {



                    (view).showDocument();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isVehicleLiveData
        flag 2 (0x4L): view
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): safeUnbox(viewModel.isVehicleLiveData.getValue()) ? View.VISIBLE : View.GONE
        flag 6 (0x40L): safeUnbox(viewModel.isVehicleLiveData.getValue()) ? View.VISIBLE : View.GONE
        flag 7 (0x80L): view.isShowCoverageDisclaimer ? View.VISIBLE : View.GONE
        flag 8 (0x100L): view.isShowCoverageDisclaimer ? View.VISIBLE : View.GONE
    flag mapping end*/
}
