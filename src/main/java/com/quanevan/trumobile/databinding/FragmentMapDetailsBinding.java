/*
 * Declares the binding for the map place-details layout: fourteen view fields filled once by the
 * constructor, bindable variables for the fragment and the place details, and static factories.
 * The factories either inflate the layout or wrap an existing view, handing the layout id to the
 * data-binding library, which returns the concrete implementation. That implementation supplies
 * the setters and the rebinding that fills the views from these variables.
 */
package com.quanevan.trumobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quanevan.truKMM.model.placesmodel.PlaceDetailsModel;
import com.quanevan.trumobile.views.home.more.myservices.maps.MapDetailsFragment;

/**
 * Exposes views as public final fields so callers reach them directly rather than through
 * findViewById.
 */
public abstract class FragmentMapDetailsBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected MapDetailsFragment mView;
    /**
     * Both variables are protected so the implementation's setters can assign them; the getters
     * below only read them back.
     */
    @Bindable
    protected PlaceDetailsModel mPlaceDetails;
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout2;
    public final androidx.constraintlayout.widget.ConstraintLayout ivMainLayout;
    public final android.widget.TextView ratingTv;
    public final android.widget.TextView reviewsTv;
    public final android.widget.TextView serviceAddress;
    public final android.widget.Button serviceCall;
    public final android.widget.ImageView serviceMainIv;
    public final android.widget.TextView serviceName;
    public final android.widget.TextView serviceRatingBar;
    public final android.widget.TextView serviceTimeStatus;
    public final android.widget.TextView serviceTypeTv;
    public final android.widget.Button serviceWebsite;
    public final android.widget.ImageView servicesBottomSheetBack;
    public final android.widget.TextView textView;

    /**
     * Parameters arrive in field order, and _localFieldCount tells the base class how many
     * observable fields to track.
     */
    protected FragmentMapDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout constraintLayout2
        , androidx.constraintlayout.widget.ConstraintLayout ivMainLayout
        , android.widget.TextView ratingTv
        , android.widget.TextView reviewsTv
        , android.widget.TextView serviceAddress
        , android.widget.Button serviceCall
        , android.widget.ImageView serviceMainIv
        , android.widget.TextView serviceName
        , android.widget.TextView serviceRatingBar
        , android.widget.TextView serviceTimeStatus
        , android.widget.TextView serviceTypeTv
        , android.widget.Button serviceWebsite
        , android.widget.ImageView servicesBottomSheetBack
        , android.widget.TextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout2 = constraintLayout2;
        this.ivMainLayout = ivMainLayout;
        this.ratingTv = ratingTv;
        this.reviewsTv = reviewsTv;
        this.serviceAddress = serviceAddress;
        this.serviceCall = serviceCall;
        this.serviceMainIv = serviceMainIv;
        this.serviceName = serviceName;
        this.serviceRatingBar = serviceRatingBar;
        this.serviceTimeStatus = serviceTimeStatus;
        this.serviceTypeTv = serviceTypeTv;
        this.serviceWebsite = serviceWebsite;
        this.servicesBottomSheetBack = servicesBottomSheetBack;
        this.textView = textView;
    }

    /**
     * The implementation stores the fragment and flags the binding for a rebind.
     */
    public abstract void setView(@Nullable com.quanevan.trumobile.views.home.more.myservices.maps.MapDetailsFragment View);
    @Nullable
    public com.quanevan.trumobile.views.home.more.myservices.maps.MapDetailsFragment getView() {
        return mView;
    }
    /**
     * The implementation stores the model, marks it dirty, notifies observers and schedules a
     * rebind.
     */
    public abstract void setPlaceDetails(@Nullable com.quanevan.truKMM.model.placesmodel.PlaceDetailsModel PlaceDetails);
    @Nullable
    public com.quanevan.truKMM.model.placesmodel.PlaceDetailsModel getPlaceDetails() {
        return mPlaceDetails;
    }
    /**
     * Uses the library's default binding component. When attachToRoot is true, the inflated layout
     * is added to root, as with LayoutInflater.
     */
    @NonNull
    public static FragmentMapDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Every inflate overload ends here or in the two-argument variant, and both pass this layout's
     * id so the library can build the matching binding.
     */
    @NonNull
    @Deprecated
    public static FragmentMapDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMapDetailsBinding>inflateInternal(inflater, com.quanevan.trumobile.R.layout.fragment_map_details, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent, so container layout parameters are not applied to the root
     * element.
     */
    @NonNull
    public static FragmentMapDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMapDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentMapDetailsBinding>inflateInternal(inflater, com.quanevan.trumobile.R.layout.fragment_map_details, null, false, component);
    }
    /**
     * Wraps a view of this layout that is already inflated instead of inflating a new one.
     */
    public static FragmentMapDetailsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMapDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The library uses the layout id to find the matching binding for the view, and the result
        // is cast to this type.
        return (FragmentMapDetailsBinding)bind(component, view, com.quanevan.trumobile.R.layout.fragment_map_details);
    }
}
