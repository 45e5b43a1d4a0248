/*
 * Keeps final references to a layout's Toolbar, MapView, RecyclerView and FrameLayout, set once by
 * a subclass constructor. The MapView comes from the Google Maps SDK, and nothing here forwards
 * lifecycle calls to it.
 */
package com.quanevan.trumobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMyServicesMapBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout mapDetailsContainer;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView placesRv;
    @NonNull
    public final com.google.android.gms.maps.MapView servicesMapView;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolBar;

    /**
     * Views are stored positionally and unchecked, in the order mapDetailsContainer, placesRv,
     * servicesMapView, toolBar.
     */
    protected FragmentMyServicesMapBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout mapDetailsContainer
        , androidx.recyclerview.widget.RecyclerView placesRv
        , com.google.android.gms.maps.MapView servicesMapView
        , androidx.appcompat.widget.Toolbar toolBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mapDetailsContainer = mapDetailsContainer;
        this.placesRv = placesRv;
        this.servicesMapView = servicesMapView;
        this.toolBar = toolBar;
    }
}
