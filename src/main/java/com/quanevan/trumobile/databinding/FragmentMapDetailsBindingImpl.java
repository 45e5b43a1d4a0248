/*
 * Binds the place-details layout to a PlaceDetailsModel and a MapDetailsFragment. Each setter
 * stores its object, raises a dirty bit (0x1 for details, 0x2 for the fragment) and requests a
 * rebind. executeBindings then reads the place result and writes rating, review count, address,
 * name and first type into five text views. Two buttons share one click dispatcher, which reads
 * the current fragment and result when clicked and passes the phone number or website to the
 * fragment. Bit 0x4 from invalidateAll attaches the listeners, while bits 0x8 and 0x10 live only
 * within one executeBindings pass.
 */
package com.quanevan.trumobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Both click listeners built in the constructor call back into this class with id 1 or 2.
 */
public class FragmentMapDetailsBindingImpl extends FragmentMapDetailsBinding implements com.quanevan.trumobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id alone take slots 8 to 14 of the 15-slot binding array, and tagged
        // views fill slots 0 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quanevan.trumobile.R.id.iv_main_layout, 8);
        sViewsWithIds.put(com.quanevan.trumobile.R.id.service_main_iv, 9);
        sViewsWithIds.put(com.quanevan.trumobile.R.id.services_bottom_sheet_back, 10);
        sViewsWithIds.put(com.quanevan.trumobile.R.id.service_time_status, 11);
        sViewsWithIds.put(com.quanevan.trumobile.R.id.constraintLayout2, 12);
        sViewsWithIds.put(com.quanevan.trumobile.R.id.service_rating_bar, 13);
        sViewsWithIds.put(com.quanevan.trumobile.R.id.textView, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * mCallback1 (id 1) serves the call button and mCallback2 (id 2) the website button.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentMapDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentMapDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order, so each index must match that
        // view's slot. The 0 means no observable fields are tracked.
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
        // The root view at slot 0 is kept here because the base class has no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ratingTv.setTag(null);
        this.reviewsTv.setTag(null);
        this.serviceAddress.setTag(null);
        this.serviceCall.setTag(null);
        this.serviceName.setTag(null);
        this.serviceTypeTv.setTag(null);
        this.serviceWebsite.setTag(null);
        // Stores this binding on the root so it can later be retrieved from that view.
        setRootTag(root);
        // listeners
        mCallback2 = new com.quanevan.trumobile.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.quanevan.trumobile.generated.callback.OnClickListener(this, 1);
        // Starts with bit 0x4 so the first pass writes all texts and attaches both listeners.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x4 rather than ORing it in, and every branch of executeBindings
     * accepts 0x4, so this one bit redoes all work. The field's initial all-ones value counts as
     * pending until this runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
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
     * Id 16 goes to setPlaceDetails and 24 to setView, and a wrongly typed object makes the cast
     * throw ClassCastException. Any other id returns false and changes nothing.
     */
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

    /**
     * Raises bit 0x1, which executeBindings tests together with 0x4 to redo all text. Property 16
     * is announced before the rebind is scheduled.
     */
    @Override
    public void setPlaceDetails(@Nullable com.quanevan.truKMM.model.placesmodel.PlaceDetailsModel PlaceDetails) {
        this.mPlaceDetails = PlaceDetails;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    /**
     * Raises bit 0x2, which no branch of executeBindings tests, since the fragment is only used by
     * the click handler reading mView at click time.
     */
    @Override
    public void setView(@Nullable com.quanevan.trumobile.views.home.more.myservices.maps.MapDetailsFragment View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    /**
     * No fields are observed, so nothing is dispatched and this always returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under one lock, so a setter call during this pass raises
        // a new bit and schedules another pass instead of being cleared unseen.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults remain whenever the model or its result is null: rating 0.0f, review size
        // 0 and null strings.
        int reviewsVReviewsSizeInt0 = 0;
        // java.lang.String reviewsToString
        java.lang.String reviewsToString = null;
        // field java.util.List<com.quanevan.truKMM.model.placesmodel.Review> PlaceDetailsResult.getReviews()
        java.util.List<com.quanevan.truKMM.model.placesmodel.Review> placeDetailsResultReviews = null;
        // java.lang.String PlaceDetailsResultRatingToString
        java.lang.String placeDetailsResultRatingToString = null;
        // field float PlaceDetailsResult.getRating()
        float placeDetailsResultRating = 0.0f;
        // field java.lang.String PlaceDetailsResult.getFormattedAddress()
        java.lang.String placeDetailsResultFormattedAddress = null;
        // field java.lang.String PlaceDetailsResult.getName()
        java.lang.String placeDetailsResultName = null;
        // field java.util.List<java.lang.String> PlaceDetailsResult.getTypes()
        java.util.List<java.lang.String> placeDetailsResultTypes = null;
        // java.lang.String reviewsVReviewsToString
        java.lang.String reviewsVReviewsToString = null;
        // field PlaceDetailsResult PlaceDetails.result
        com.quanevan.truKMM.model.placesmodel.PlaceDetailsResult placeDetailsResult = null;
        // PlaceDetails
        com.quanevan.truKMM.model.placesmodel.PlaceDetailsModel placeDetails = mPlaceDetails;
        // boolean PlaceDetailsResult.getReviews() != null
        boolean placeDetailsResultReviewsNotNUll = false;
        // field java.lang.String PlaceDetailsResult.getTypes().get(0)
        java.lang.String placeDetailsResultTypesGet0 = null;
        // View
        com.quanevan.trumobile.views.home.more.myservices.maps.MapDetailsFragment view = mView;

        // Mask 0x5 covers new place details or a full invalidation. With no model, the result
        // stays null, the rating becomes "0.0", the reviews stay null, and the name, address and
        // type texts stay null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (placeDetails != null) {
                    // read PlaceDetails.getResult()
                    placeDetailsResult = placeDetails.getResult();
                }
                if (placeDetailsResult != null) {
                    // read PlaceDetailsResult.getName()
                    placeDetailsResultName = placeDetailsResult.getName();
                    // read PlaceDetailsResult.getReviews()
                    placeDetailsResultReviews = placeDetailsResult.getReviews();
                    // read PlaceDetailsResult.getRating()
                    placeDetailsResultRating = placeDetailsResult.getRating();
                    // read PlaceDetailsResult.getTypes()
                    placeDetailsResultTypes = placeDetailsResult.getTypes();
                    // read PlaceDetailsResult.getFormattedAddress()
                    placeDetailsResultFormattedAddress = placeDetailsResult.getFormattedAddress();
                }


                // read String.valueOf(PlaceDetailsResult.getRating())
                placeDetailsResultRatingToString = java.lang.String.valueOf(placeDetailsResultRating);
                // read PlaceDetailsResult.getReviews() != null
                placeDetailsResultReviewsNotNUll = (placeDetailsResultReviews) != (null);
            // Bit 0x10 (reviews present) or 0x8 (reviews null) is added to the local copy only, to
            // decide below whether the list size is read; neither reaches mDirtyFlags.
            if((dirtyFlags & 0x5L) != 0) {
                if(placeDetailsResultReviewsNotNUll) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            // With no types list, or an empty one, the type text is left null.
            if (placeDetailsResultTypes != null && !placeDetailsResultTypes.isEmpty()) {
                // read PlaceDetailsResult.getTypes().get(0)
                placeDetailsResultTypesGet0 = placeDetailsResultTypes.get(0);
            }
        }
        // The size is read only when the list exists, so a null list cannot throw here.
        if ((dirtyFlags & 0x10L) != 0) {

                if (placeDetailsResultReviews != null) {
                    // read PlaceDetailsResult.getReviews().size()
                    reviewsVReviewsSizeInt0 = placeDetailsResultReviews.size();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

                // A result with three reviews yields "3". An empty list yields "0" from its size,
                // and a null list gets the literal "0" below, so both show the same text.
                if(placeDetailsResultReviewsNotNUll) {
                    // read String.valueOf(PlaceDetailsResult.getReviews().size())
                    reviewsVReviewsToString = java.lang.String.valueOf(reviewsVReviewsSizeInt0);
                }

                if(placeDetailsResultReviewsNotNUll) {
                    reviewsToString = reviewsVReviewsToString;
                }
                else {
                    reviewsToString = "0";
                }
        }
        // All five texts are rewritten together on either bit, so setting a null model replaces
        // earlier values with the null-derived ones above.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ratingTv, placeDetailsResultRatingToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reviewsTv, reviewsToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serviceAddress, placeDetailsResultFormattedAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serviceName, placeDetailsResultName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serviceTypeTv, placeDetailsResultTypesGet0);
        }
        // Listeners depend on neither variable, since the handler reads both at click time, so
        // they are attached only on a full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {

            this.serviceCall.setOnClickListener(mCallback1);
            this.serviceWebsite.setOnClickListener(mCallback2);
        }
    }
    /**
     * Reads mView and mPlaceDetails once into locals, so the checks and the call see the same
     * objects even if a setter runs meanwhile. The first switch checks fragment, model and result
     * and reads the needed string, and the second makes the call only if all checks passed. An
     * unknown id or any null among fragment, model and result makes the click do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // View
        com.quanevan.trumobile.views.home.more.myservices.maps.MapDetailsFragment view = mView;
        // View != null
        boolean viewJavaLangObjectNull = false;
        // View.callService(PlaceDetailsResultFormattedPhoneNumber)
        boolean viewCallServicePlaceDetailsResultFormattedPhoneNumberAndroidTrumobileViewsHomeMoreMyservicesMapsMapDetailsFragmentVoid = false;
        // PlaceDetails != null
        boolean placeDetailsJavaLangObjectNull = false;
        // PlaceDetails
        com.quanevan.truKMM.model.placesmodel.PlaceDetailsModel placeDetails = mPlaceDetails;
        // PlaceDetailsResult != null
        boolean placeDetailsResultJavaLangObjectNull = false;
        // PlaceDetailsResult
        com.quanevan.truKMM.model.placesmodel.PlaceDetailsResult placeDetailsResult = null;
        // PlaceDetailsResultFormattedPhoneNumber
        java.lang.String placeDetailsResultFormattedPhoneNumber = null;
        // PlaceDetails.getResult()
        com.quanevan.truKMM.model.placesmodel.PlaceDetailsResult placeDetailsGetResult = null;
        // View.serviceWebsite(PlaceDetailsResultWebsite)
        boolean viewServiceWebsitePlaceDetailsResultWebsiteAndroidTrumobileViewsHomeMoreMyservicesMapsMapDetailsFragmentVoid = false;
        // PlaceDetailsResultWebsite
        java.lang.String placeDetailsResultWebsite = null;

        switch(sourceId) {
            case 1: {

                // With a fragment and a model holding a result, the phone string is read and
                // callService receives it, even when that string is null.
                viewJavaLangObjectNull = (view) != (null);
                placeDetailsJavaLangObjectNull = (placeDetails) != (null);
                boolean viewJavaLangObjectNullPlaceDetailsJavaLangObjectNull = false;
                if (viewJavaLangObjectNull) {
                    viewJavaLangObjectNullPlaceDetailsJavaLangObjectNull = (placeDetailsJavaLangObjectNull) && (placeDetailsJavaLangObjectNull);
                }
                if (viewJavaLangObjectNullPlaceDetailsJavaLangObjectNull) {

                    if (placeDetails != null) {
                        // read PlaceDetails.getResult()
                        placeDetailsGetResult = placeDetails.getResult();
                        placeDetailsResult = placeDetailsGetResult;
                    }

                // Tests the value just read from getResult, which stays null when no model was
                // set, so the call is skipped.
                placeDetailsResultJavaLangObjectNull = (placeDetailsGetResult) != (null);
                    if (placeDetailsResultJavaLangObjectNull) {

                        if (placeDetailsResult != null) {
                            // read PlaceDetailsResult.getFormattedPhoneNumber()
                            placeDetailsResultFormattedPhoneNumber = placeDetailsResult.getFormattedPhoneNumber();
                        }


                        // read View.callService(PlaceDetailsResultFormattedPhoneNumber)
                        viewCallServicePlaceDetailsResultFormattedPhoneNumberAndroidTrumobileViewsHomeMoreMyservicesMapsMapDetailsFragmentVoid = true;
                    }
                }
                break;
            }
            case 2: {

                // The website button runs the same checks as id 1 but reads getWebsite instead of
                // the phone number.
                viewJavaLangObjectNull = (view) != (null);
                placeDetailsJavaLangObjectNull = (placeDetails) != (null);
                boolean viewJavaLangObjectNullPlaceDetailsJavaLangObjectNull = false;
                if (viewJavaLangObjectNull) {
                    viewJavaLangObjectNullPlaceDetailsJavaLangObjectNull = (placeDetailsJavaLangObjectNull) && (placeDetailsJavaLangObjectNull);
                }
                if (viewJavaLangObjectNullPlaceDetailsJavaLangObjectNull) {

                    if (placeDetails != null) {
                        // read PlaceDetails.getResult()
                        placeDetailsGetResult = placeDetails.getResult();
                        placeDetailsResult = placeDetailsGetResult;
                    }

                placeDetailsResultJavaLangObjectNull = (placeDetailsGetResult) != (null);
                    if (placeDetailsResultJavaLangObjectNull) {

                        if (placeDetailsResult != null) {
                            // read PlaceDetailsResult.getWebsite()
                            placeDetailsResultWebsite = placeDetailsResult.getWebsite();
                        }


                        // read View.serviceWebsite(PlaceDetailsResultWebsite)
                        viewServiceWebsitePlaceDetailsResultWebsiteAndroidTrumobileViewsHomeMoreMyservicesMapsMapDetailsFragmentVoid = true;
                    }
                }
                break;
            }
        }
        // Only ids 1 and 2 lead to a call; any other id passes through both switches.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): placeDetails
        flag 1 (0x2L): view
        flag 2 (0x4L): null
    flag mapping end*/
}
