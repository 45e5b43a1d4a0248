package com.quanevan.trumobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
/**
 * Binding of layout-sw600dp/fragment_map_details: the same views and expressions as the default folder.
 */
public class FragmentMapDetailsBindingSw600dpImpl extends FragmentMapDetailsBinding implements com.quanevan.trumobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quanevan.trumobile.R.id.iv_main_layout, 8);
        sViewsWithIds.put(com.quanevan.trumobile.R.id.service_main_iv, 9);
        sViewsWithIds.put(com.quanevan.trumobile.R.id.services_bottom_sheet_back, 10);
        sViewsWithIds.put(com.quanevan.trumobile.R.id.service_time_status, 11);
        sViewsWithIds.put(com.quanevan.trumobile.R.id.constraintLayout2, 12);
        sViewsWithIds.put(com.quanevan.trumobile.R.id.service_rating_bar, 13);
        sViewsWithIds.put(com.quanevan.trumobile.R.id.textView, 14);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentMapDetailsBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentMapDetailsBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ratingTv.setTag(null);
        this.reviewsTv.setTag(null);
        this.serviceAddress.setTag(null);
        this.serviceCall.setTag(null);
        this.serviceName.setTag(null);
        this.serviceTypeTv.setTag(null);
        this.serviceWebsite.setTag(null);
        setRootTag(root);
        mCallback2 = new com.quanevan.trumobile.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.quanevan.trumobile.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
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
        if (16 == variableId) {
            setPlaceDetails((com.quanevan.truKMM.model.placesmodel.PlaceDetailsModel) variable);
        }
        else if (24 == variableId) {
            setView((com.quanevan.trumobile.views.home.more.myservices.maps.MapDetailsFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlaceDetails(@Nullable com.quanevan.truKMM.model.placesmodel.PlaceDetailsModel PlaceDetails) {
        this.mPlaceDetails = PlaceDetails;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable com.quanevan.trumobile.views.home.more.myservices.maps.MapDetailsFragment View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int reviewsVReviewsSizeInt0 = 0;
        java.lang.String reviewsToString = null;
        java.util.List<com.quanevan.truKMM.model.placesmodel.Review> placeDetailsResultReviews = null;
        java.lang.String placeDetailsResultRatingToString = null;
        float placeDetailsResultRating = 0.0f;
        java.lang.String placeDetailsResultFormattedAddress = null;
        java.lang.String placeDetailsResultName = null;
        java.util.List<java.lang.String> placeDetailsResultTypes = null;
        java.lang.String reviewsVReviewsToString = null;
        com.quanevan.truKMM.model.placesmodel.PlaceDetailsResult placeDetailsResult = null;
        com.quanevan.truKMM.model.placesmodel.PlaceDetailsModel placeDetails = mPlaceDetails;
        boolean placeDetailsResultReviewsNotNUll = false;
        java.lang.String placeDetailsResultTypesGet0 = null;
        com.quanevan.trumobile.views.home.more.myservices.maps.MapDetailsFragment view = mView;
        if ((dirtyFlags & 0x5L) != 0) {



                if (placeDetails != null) {
                    placeDetailsResult = placeDetails.getResult();
                }
                if (placeDetailsResult != null) {
                    placeDetailsResultName = placeDetailsResult.getName();
                    placeDetailsResultReviews = placeDetailsResult.getReviews();
                    placeDetailsResultRating = placeDetailsResult.getRating();
                    placeDetailsResultTypes = placeDetailsResult.getTypes();
                    placeDetailsResultFormattedAddress = placeDetailsResult.getFormattedAddress();
                }
                placeDetailsResultRatingToString = java.lang.String.valueOf(placeDetailsResultRating);
                placeDetailsResultReviewsNotNUll = (placeDetailsResultReviews) != (null);
            if((dirtyFlags & 0x5L) != 0) {
                if(placeDetailsResultReviewsNotNUll) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if (placeDetailsResultTypes != null) {
                placeDetailsResultTypesGet0 = placeDetailsResultTypes.get(0);
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {

                if (placeDetailsResultReviews != null) {
                    reviewsVReviewsSizeInt0 = placeDetailsResultReviews.size();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

                if(placeDetailsResultReviewsNotNUll) {
                    reviewsVReviewsToString = java.lang.String.valueOf(reviewsVReviewsSizeInt0);
                }
                if(placeDetailsResultReviewsNotNUll) {
                    reviewsToString = reviewsVReviewsToString;
                }
                else {
                    reviewsToString = "0";
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ratingTv, placeDetailsResultRatingToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reviewsTv, reviewsToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serviceAddress, placeDetailsResultFormattedAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serviceName, placeDetailsResultName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serviceTypeTv, placeDetailsResultTypesGet0);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.serviceCall.setOnClickListener(mCallback1);
            this.serviceWebsite.setOnClickListener(mCallback2);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.quanevan.trumobile.views.home.more.myservices.maps.MapDetailsFragment view = mView;
        boolean viewJavaLangObjectNull = false;
        boolean viewCallServicePlaceDetailsResultFormattedPhoneNumberAndroidTrumobileViewsHomeMoreMyservicesMapsMapDetailsFragmentVoid = false;
        boolean placeDetailsJavaLangObjectNull = false;
        com.quanevan.truKMM.model.placesmodel.PlaceDetailsModel placeDetails = mPlaceDetails;
        boolean placeDetailsResultJavaLangObjectNull = false;
        com.quanevan.truKMM.model.placesmodel.PlaceDetailsResult placeDetailsResult = null;
        java.lang.String placeDetailsResultFormattedPhoneNumber = null;
        com.quanevan.truKMM.model.placesmodel.PlaceDetailsResult placeDetailsGetResult = null;
        boolean viewServiceWebsitePlaceDetailsResultWebsiteAndroidTrumobileViewsHomeMoreMyservicesMapsMapDetailsFragmentVoid = false;
        java.lang.String placeDetailsResultWebsite = null;

        switch(sourceId) {
            case 1: {

                viewJavaLangObjectNull = (view) != (null);
                placeDetailsJavaLangObjectNull = (placeDetails) != (null);
                boolean viewJavaLangObjectNullPlaceDetailsJavaLangObjectNull = false;
                if (viewJavaLangObjectNull) {
                    viewJavaLangObjectNullPlaceDetailsJavaLangObjectNull = (placeDetailsJavaLangObjectNull) && (placeDetailsJavaLangObjectNull);
                }
                if (viewJavaLangObjectNullPlaceDetailsJavaLangObjectNull) {

                    if (placeDetails != null) {
                        placeDetailsGetResult = placeDetails.getResult();
                        placeDetailsResult = placeDetailsGetResult;
                    }

                placeDetailsResultJavaLangObjectNull = (placeDetailsGetResult) != (null);
                    if (placeDetailsResultJavaLangObjectNull) {

                        if (placeDetailsResult != null) {
                            placeDetailsResultFormattedPhoneNumber = placeDetailsResult.getFormattedPhoneNumber();
                        }
                        viewCallServicePlaceDetailsResultFormattedPhoneNumberAndroidTrumobileViewsHomeMoreMyservicesMapsMapDetailsFragmentVoid = true;
                    }
                }
                break;
            }
            case 2: {

                viewJavaLangObjectNull = (view) != (null);
                placeDetailsJavaLangObjectNull = (placeDetails) != (null);
                boolean viewJavaLangObjectNullPlaceDetailsJavaLangObjectNull = false;
                if (viewJavaLangObjectNull) {
                    viewJavaLangObjectNullPlaceDetailsJavaLangObjectNull = (placeDetailsJavaLangObjectNull) && (placeDetailsJavaLangObjectNull);
                }
                if (viewJavaLangObjectNullPlaceDetailsJavaLangObjectNull) {

                    if (placeDetails != null) {
                        placeDetailsGetResult = placeDetails.getResult();
                        placeDetailsResult = placeDetailsGetResult;
                    }

                placeDetailsResultJavaLangObjectNull = (placeDetailsGetResult) != (null);
                    if (placeDetailsResultJavaLangObjectNull) {

                        if (placeDetailsResult != null) {
                            placeDetailsResultWebsite = placeDetailsResult.getWebsite();
                        }
                        viewServiceWebsitePlaceDetailsResultWebsiteAndroidTrumobileViewsHomeMoreMyservicesMapsMapDetailsFragmentVoid = true;
                    }
                }
                break;
            }
        }
        switch(sourceId) {
            case 1: {
                if (viewCallServicePlaceDetailsResultFormattedPhoneNumberAndroidTrumobileViewsHomeMoreMyservicesMapsMapDetailsFragmentVoid) {
                        view.callService(placeDetailsResultFormattedPhoneNumber);
                }
                break;
            }
            case 2: {
                if (viewServiceWebsitePlaceDetailsResultWebsiteAndroidTrumobileViewsHomeMoreMyservicesMapsMapDetailsFragmentVoid) {
                        view.serviceWebsite(placeDetailsResultWebsite);
                }
                break;
            }
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): placeDetails
        flag 1 (0x2L): view
        flag 2 (0x4L): null
    flag mapping end*/
}
