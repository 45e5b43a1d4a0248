/*
 * Declares the binding type for the fragment_my_broker layout. It exposes that layout's views as
 * final fields, plus two bindable variables: a MyBrokerFragment and a BrokerModel. The setters for
 * these variables are left abstract for a concrete subclass to implement. Callers get an instance
 * through the static inflate or bind methods, which pass the layout id to ViewDataBinding and
 * receive the binding the library holds for that layout. The getters return whatever a setter last
 * stored, and null before any setter has run.
 */
package com.quanevan.trumobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quanevan.trumobile.R;

public abstract class FragmentMyBrokerBinding extends ViewDataBinding {

    /**
     * The subclass passes views in exactly this parameter order, so adding or reordering a
     * parameter needs the matching change there. _localFieldCount goes unchanged to
     * ViewDataBinding.
     */
    protected FragmentMyBrokerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView addressTitle
        , android.widget.TextView brokerAddress
        , android.widget.LinearLayout brokerFloatingButtons
        , android.widget.ImageView brokerLogo
        , com.google.android.gms.maps.MapView brokerMapView
        , com.google.android.material.appbar.AppBarLayout brokerToolBar
        , androidx.recyclerview.widget.RecyclerView daysRv
        , android.widget.Button directionBtn
        , android.widget.ImageButton facebook
        , com.quanevan.trumobile.views.home.mybrooker.MyGridView faxGridView
        , android.view.View impersonateStripInclude
        , android.widget.ImageButton linkedin
        , android.widget.Button myBrokerButton
        , android.widget.ProgressBar myBrokerProgressBar
        , androidx.appcompat.widget.Toolbar myBrokerToolbar
        , android.widget.Spinner myBrookerDv
        , android.widget.LinearLayout myContainerLay
        , android.widget.TextView operationHours
        , com.quanevan.trumobile.views.home.mybrooker.MyGridView phoneGridView
        , android.widget.ImageButton twitter
        , android.widget.ImageButton youtube
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressTitle = addressTitle;
        this.brokerAddress = brokerAddress;
        this.brokerFloatingButtons = brokerFloatingButtons;
        this.brokerLogo = brokerLogo;
        this.brokerMapView = brokerMapView;
        this.brokerToolBar = brokerToolBar;
        this.daysRv = daysRv;
        this.directionBtn = directionBtn;
        this.facebook = facebook;
        this.faxGridView = faxGridView;
        this.impersonateStripInclude = impersonateStripInclude;
        this.linkedin = linkedin;
        this.myBrokerButton = myBrokerButton;
        this.myBrokerProgressBar = myBrokerProgressBar;
        this.myBrokerToolbar = myBrokerToolbar;
        this.myBrookerDv = myBrookerDv;
        this.myContainerLay = myContainerLay;
        this.operationHours = operationHours;
        this.phoneGridView = phoneGridView;
        this.twitter = twitter;
        this.youtube = youtube;
    }
    @Bindable
    protected com.quanevan.trumobile.views.home.mybrooker.MyBrokerFragment mView;
    @Bindable
    protected com.quanevan.truKMM.model.contact.BrokerModel mMyBroker;
    /**
     * Abstract, so each concrete binding decides how a new fragment is stored and rebound; null is
     * allowed.
     */
    public abstract void setView(@Nullable com.quanevan.trumobile.views.home.mybrooker.MyBrokerFragment View);
    @Nullable
    public com.quanevan.trumobile.views.home.mybrooker.MyBrokerFragment getView() {
        return mView;
    }
    /**
     * Null is allowed as with setView, and getMyBroker hands back the stored value unchanged.
     */
    public abstract void setMyBroker(@Nullable com.quanevan.truKMM.model.contact.BrokerModel MyBroker);
    @Nullable
    public com.quanevan.truKMM.model.contact.BrokerModel getMyBroker() {
        return mMyBroker;
    }
    @NonNull
    public final android.widget.TextView addressTitle;
    @NonNull
    public final android.widget.TextView brokerAddress;
    @NonNull
    public final android.widget.LinearLayout brokerFloatingButtons;
    @NonNull
    public final android.widget.ImageView brokerLogo;
    @NonNull
    public final com.google.android.gms.maps.MapView brokerMapView;
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout brokerToolBar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView daysRv;
    @NonNull
    public final android.widget.Button directionBtn;
    @NonNull
    public final android.widget.ImageButton facebook;
    @NonNull
    public final com.quanevan.trumobile.views.home.mybrooker.MyGridView faxGridView;
    /**
     * Held as a plain View, so reaching anything inside the included strip needs a cast or a child
     * lookup.
     */
    @NonNull
    public final android.view.View impersonateStripInclude;
    @NonNull
    public final android.widget.ImageButton linkedin;
    @NonNull
    public final android.widget.Button myBrokerButton;
    @NonNull
    public final android.widget.ProgressBar myBrokerProgressBar;
    @NonNull
    public final androidx.appcompat.widget.Toolbar myBrokerToolbar;
    @NonNull
    public final android.widget.Spinner myBrookerDv;
    @NonNull
    public final android.widget.LinearLayout myContainerLay;
    @NonNull
    public final android.widget.TextView operationHours;
    @NonNull
    public final com.quanevan.trumobile.views.home.mybrooker.MyGridView phoneGridView;
    @NonNull
    public final android.widget.ImageButton twitter;
    @NonNull
    public final android.widget.ImageButton youtube;
    /**
     * Uses DataBindingUtil's default component; when attachToRoot is true the inflated layout is
     * added to root, as with LayoutInflater.
     */
    @NonNull
    public static FragmentMyBrokerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMyBrokerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_my_broker and returns the binding built for
        // it; the type argument only fixes the return type.
        return ViewDataBinding.<FragmentMyBrokerBinding>inflateInternal(inflater, R.layout.fragment_my_broker, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so nothing is attached and no parent supplies layout parameters.
     */
    @NonNull
    public static FragmentMyBrokerBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMyBrokerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentMyBrokerBinding>inflateInternal(inflater, R.layout.fragment_my_broker, null, false, component);
    }
    /**
     * Binds a view that already holds this layout instead of inflating a new one.
     */
    @NonNull
    public static FragmentMyBrokerBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMyBrokerBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from fragment_my_broker, since
        // ViewDataBinding.bind looks the binding up by that layout id.
        return (FragmentMyBrokerBinding) ViewDataBinding.bind(component, view, R.layout.fragment_my_broker);
    }
}
