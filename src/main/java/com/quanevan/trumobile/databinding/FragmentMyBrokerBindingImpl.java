/*
 * Binds the my-broker fragment layout to two variables, a MyBrokerFragment and a BrokerModel. The
 * setters record each change as a bit in mDirtyFlags and request a rebind. executeBindings then
 * takes a snapshot of those bits, writes the broker's full address and hides each social button
 * whose link is null or empty. It attaches the click listeners only on a full rebind. Each
 * listener carries a source id and calls back into _internalCallbackOnClick, which reads the
 * fragment and broker at click time and forwards the matching link or location to the fragment.
 */
package com.quanevan.trumobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quanevan.trumobile.R;

/**
 * Implementing Listener lets each OnClickListener built in the constructor hand its click back
 * here together with its source id.
 */
public class FragmentMyBrokerBindingImpl extends FragmentMyBrokerBinding implements com.quanevan.trumobile.generated.callback.OnClickListener.Listener {

    /**
     * Click listeners for the five bound buttons, created once in the constructor and attached
     * during the first full bind; the number in each name differs from its source id, for example
     * mCallback16 carries id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    /**
     * No included layout gets a binding of its own; the impersonate strip include is reached only
     * as a plain View through its slot in sViewsWithIds.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Maps layout view ids to slots 8 to 21 of the array that mapBindings fills; slots 0 to 7
        // hold the views found by their binding tags, such as the root in slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.impersonate_strip_include, 8);
        sViewsWithIds.put(R.id.my_broker_toolbar, 9);
        sViewsWithIds.put(R.id.my_container_lay, 10);
        sViewsWithIds.put(R.id.broker_map_view, 11);
        sViewsWithIds.put(R.id.my_brooker_dv, 12);
        sViewsWithIds.put(R.id.my_broker_button, 13);
        sViewsWithIds.put(R.id.broker_logo, 14);
        sViewsWithIds.put(R.id.broker_floating_buttons, 15);
        sViewsWithIds.put(R.id.address_title, 16);
        sViewsWithIds.put(R.id.phone_grid_view, 17);
        sViewsWithIds.put(R.id.fax_grid_view, 18);
        sViewsWithIds.put(R.id.operation_hours, 19);
        sViewsWithIds.put(R.id.days_rv, 20);
        sViewsWithIds.put(R.id.my_broker_progress_bar, 21);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    public FragmentMyBrokerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 22 covers slots 0 to 21, one for each view this binding keeps.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentMyBrokerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, so changes reach this binding only
        // through its setters.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (com.google.android.gms.maps.MapView) bindings[11]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageButton) bindings[3]
            , (com.quanevan.trumobile.views.home.mybrooker.MyGridView) bindings[18]
            , (android.view.View) bindings[8]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.Button) bindings[13]
            , (android.widget.ProgressBar) bindings[21]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (android.widget.Spinner) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (com.quanevan.trumobile.views.home.mybrooker.MyGridView) bindings[17]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[6]
            );
        // These eight views, rootLayout included, were located by their layout tags; the tags are
        // cleared once the views are held in fields.
        this.brokerAddress.setTag(null);
        this.brokerToolBar.setTag(null);
        this.directionBtn.setTag(null);
        this.facebook.setTag(null);
        this.linkedin.setTag(null);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.twitter.setTag(null);
        this.youtube.setTag(null);
        // Ties this binding to the root view so DataBindingUtil can return it for that view later.
        setRootTag(root);
        // listeners
        mCallback19 = new com.quanevan.trumobile.generated.callback.OnClickListener(this, 4);
        // The source ids passed here are what _internalCallbackOnClick branches on, and
        // executeBindings attaches each listener to the button its id stands for: 1 direction, 2
        // facebook, 3 twitter, 4 linkedin, 5 youtube.
        mCallback16 = new com.quanevan.trumobile.generated.callback.OnClickListener(this, 1);
        mCallback17 = new com.quanevan.trumobile.generated.callback.OnClickListener(this, 2);
        mCallback20 = new com.quanevan.trumobile.generated.callback.OnClickListener(this, 5);
        mCallback18 = new com.quanevan.trumobile.generated.callback.OnClickListener(this, 3);
        // Schedules the first pass with only the full-rebind bit set, so the listeners get
        // attached; if no broker is set before that pass runs, all four social buttons start
        // hidden.
        invalidateAll();
    }

    /**
     * Replaces every pending bit with 0x4, the full-rebind bit; 0x4 passes both the 0x6 and the
     * 0x4 checks in executeBindings, so all views and listeners are bound again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Any remaining bit, including the 0x4 set in the constructor, counts as pending until
     * executeBindings resets the field to zero.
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
     * Routes a variable id to its typed setter: 24 to setView, 15 to setMyBroker, and any other id
     * returns false and changes nothing. A value of the wrong type fails the cast with
     * ClassCastException, while null passes through.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (24 == variableId) {
            setView((com.quanevan.trumobile.views.home.mybrooker.MyBrokerFragment) variable);
        }
        else if (15 == variableId) {
            setMyBroker((com.quanevan.truKMM.model.contact.BrokerModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the fragment, marks bit 0x1 and requests a rebind; no step in executeBindings is
     * gated on 0x1 alone, because the click handlers read mView only when a button is pressed.
     */
    public void setView(@Nullable com.quanevan.trumobile.views.home.mybrooker.MyBrokerFragment View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    /**
     * Stores the broker and marks 0x2; on the next pass 0x2 & 0x6 is nonzero, so the address and
     * visibilities are refreshed, while 0x2 & 0x4 is zero, so the listeners are not attached
     * again.
     */
    public void setMyBroker(@Nullable com.quanevan.truKMM.model.contact.BrokerModel MyBroker) {
        this.mMyBroker = MyBroker;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    /**
     * mDirtyFlags is copied and cleared under the lock, so a setter called during this pass sets a
     * fresh bit and schedules another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String myBrokerTwitter = null;
        java.lang.String myBrokerFacebock = null;
        java.lang.String myBrokerYoutube = null;
        java.lang.String myBrokerLinkedin = null;
        java.lang.String myBrokerFullAddress = null;
        // Reading the fields once into locals keeps the whole pass on the same fragment and
        // broker.
        com.quanevan.trumobile.views.home.mybrooker.MyBrokerFragment view = mView;
        com.quanevan.truKMM.model.contact.BrokerModel myBroker = mMyBroker;
        boolean myBrokerTwitterEmpty = false;
        boolean myBrokerYoutubeEmpty = false;
        boolean myBrokerLinkedinEmpty = false;
        boolean myBrokerLinkedinEmptyViewGONEViewVISIBLE = false;
        boolean myBrokerTwitterEmptyViewGONEViewVISIBLE = false;
        int myBrokerLinkedinEmptyViewGONEViewVISIBLE1 = 0;
        int myBrokerTwitterEmptyViewGONEViewVISIBLE1 = 0;
        boolean myBrokerYoutubeEmptyViewGONEViewVISIBLE = false;
        int myBrokerYoutubeEmptyViewGONEViewVISIBLE1 = 0;
        boolean myBrokerFacebockEmpty = false;
        boolean myBrokerFacebockEmptyViewGONEViewVISIBLE = false;
        int myBrokerFacebockEmptyViewGONEViewVISIBLE1 = 0;

        // Broker fields are read only when the broker changed or a full rebind is pending; a null
        // broker leaves every string null, so the address is set to null and all four links count
        // as empty.
        if ((dirtyFlags & 0x6L) != 0) {



                if (myBroker != null) {
                    // read myBroker.twitter
                    myBrokerTwitter = myBroker.getTwitter();
                    // read myBroker.facebock
                    myBrokerFacebock = myBroker.getFacebock();
                    // read myBroker.youtube
                    myBrokerYoutube = myBroker.getYoutube();
                    // read myBroker.linkedin
                    myBrokerLinkedin = myBroker.getLinkedin();
                    // read myBroker.FullAddress
                    myBrokerFullAddress = myBroker.getFullAddress();
                }


                // myBroker.twitter missing or empty
                myBrokerTwitterEmpty = myBrokerTwitter == null || myBrokerTwitter.isEmpty();
                // myBroker.youtube missing or empty
                myBrokerYoutubeEmpty = myBrokerYoutube == null || myBrokerYoutube.isEmpty();
                // myBroker.linkedin missing or empty
                myBrokerLinkedinEmpty = myBrokerLinkedin == null || myBrokerLinkedin.isEmpty();
                // myBroker.facebock missing or empty
                myBrokerFacebockEmpty = myBrokerFacebock == null || myBrokerFacebock.isEmpty();
            // Each of these four blocks records in the local copy of the flags, not in
            // mDirtyFlags, which branch its link takes: an empty linkedin adds 0x100 and a present
            // one 0x80, and the other three links use their own pair of bits.
            if((dirtyFlags & 0x6L) != 0) {
                if(myBrokerLinkedinEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(myBrokerTwitterEmpty) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(myBrokerYoutubeEmpty) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(myBrokerFacebockEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // The chain below reduces to empty ? GONE : VISIBLE for each link. For linkedin,
                // when empty is true the helper becomes !true, which is false, so the ternary
                // falls to safeUnbox(empty), true, giving GONE. When empty is false, the helper is
                // false and safeUnbox(false) gives VISIBLE.
                if (myBrokerLinkedinEmpty) {

                    myBrokerLinkedinEmptyViewGONEViewVISIBLE = !myBrokerLinkedinEmpty;
                } else {

                    myBrokerLinkedinEmptyViewGONEViewVISIBLE = myBrokerLinkedinEmpty;
                }
                if (myBrokerTwitterEmpty) {

                    myBrokerTwitterEmptyViewGONEViewVISIBLE = !myBrokerTwitterEmpty;
                } else {

                    myBrokerTwitterEmptyViewGONEViewVISIBLE = myBrokerTwitterEmpty;
                }
                if (myBrokerYoutubeEmpty) {

                    myBrokerYoutubeEmptyViewGONEViewVISIBLE = !myBrokerYoutubeEmpty;
                } else {

                    myBrokerYoutubeEmptyViewGONEViewVISIBLE = myBrokerYoutubeEmpty;
                }
                if (myBrokerFacebockEmpty) {

                    myBrokerFacebockEmptyViewGONEViewVISIBLE = !myBrokerFacebockEmpty;
                } else {

                    myBrokerFacebockEmptyViewGONEViewVISIBLE = myBrokerFacebockEmpty;
                }


            // linkedin.setVisibility(myBroker.linkedin.empty ? View.GONE : View.VISIBLE)
            myBrokerLinkedinEmptyViewGONEViewVISIBLE1 = ((myBrokerLinkedinEmptyViewGONEViewVISIBLE) ? (androidx.databinding.ViewDataBinding.safeUnbox(myBrokerLinkedinEmptyViewGONEViewVISIBLE)) : (androidx.databinding.ViewDataBinding.safeUnbox(myBrokerLinkedinEmpty))) ? android.view.View.GONE : android.view.View.VISIBLE;

            // facebook.setVisibility(myBroker.facebock.empty ? View.GONE : View.VISIBLE)
            myBrokerFacebockEmptyViewGONEViewVISIBLE1 = ((myBrokerFacebockEmptyViewGONEViewVISIBLE) ? (androidx.databinding.ViewDataBinding.safeUnbox(myBrokerFacebockEmptyViewGONEViewVISIBLE)) : (androidx.databinding.ViewDataBinding.safeUnbox(myBrokerFacebockEmpty))) ? android.view.View.GONE : android.view.View.VISIBLE;
            // youtube.setVisibility(myBroker.youtube.empty ? View.GONE : View.VISIBLE)
            myBrokerYoutubeEmptyViewGONEViewVISIBLE1 = ((myBrokerYoutubeEmptyViewGONEViewVISIBLE) ? (androidx.databinding.ViewDataBinding.safeUnbox(myBrokerYoutubeEmptyViewGONEViewVISIBLE)) : (androidx.databinding.ViewDataBinding.safeUnbox(myBrokerYoutubeEmpty))) ? android.view.View.GONE : android.view.View.VISIBLE;
            // twitter.setVisibility(myBroker.twitter.empty ? View.GONE : View.VISIBLE)
            myBrokerTwitterEmptyViewGONEViewVISIBLE1 = ((myBrokerTwitterEmptyViewGONEViewVISIBLE) ? (androidx.databinding.ViewDataBinding.safeUnbox(myBrokerTwitterEmptyViewGONEViewVISIBLE)) : (androidx.databinding.ViewDataBinding.safeUnbox(myBrokerTwitterEmpty))) ? android.view.View.GONE : android.view.View.VISIBLE;
        }

        // Written under the same 0x6 check that computed the values, so the defaults from the
        // declarations are never applied.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.brokerAddress, myBrokerFullAddress);
            this.facebook.setVisibility(myBrokerFacebockEmptyViewGONEViewVISIBLE1);
            this.linkedin.setVisibility(myBrokerLinkedinEmptyViewGONEViewVISIBLE1);
            this.twitter.setVisibility(myBrokerTwitterEmptyViewGONEViewVISIBLE1);
            this.youtube.setVisibility(myBrokerYoutubeEmptyViewGONEViewVISIBLE1);
        }
        // Only a full rebind attaches the listeners; later setter calls do not need to, since each
        // handler reads the current fields on every click.
        if ((dirtyFlags & 0x4L) != 0) {

            this.directionBtn.setOnClickListener(mCallback16);
            this.facebook.setOnClickListener(mCallback17);
            this.linkedin.setOnClickListener(mCallback19);
            this.twitter.setOnClickListener(mCallback18);
            this.youtube.setOnClickListener(mCallback20);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view != null
        boolean viewJavaLangObjectNull = false;
        // myBroker
        com.quanevan.truKMM.model.contact.BrokerModel myBroker = mMyBroker;
        // myBroker != null
        boolean myBrokerJavaLangObjectNull = false;
        // myBroker.youtube
        java.lang.String myBrokerYoutube = null;
        // view
        com.quanevan.trumobile.views.home.mybrooker.MyBrokerFragment view = mView;
        // myBroker.lng
        java.lang.Float myBrokerLng;
        // myBroker.lat
        java.lang.Float myBrokerLat;
        // myBroker.linkedin
        java.lang.String myBrokerLinkedin = null;
        // myBroker.twitter
        java.lang.String myBrokerTwitter = null;
        // myBroker.branchName
        java.lang.String myBrokerBranchName = null;
        // myBroker.facebock
        java.lang.String myBrokerFacebock = null;


        // source ids match the ones given to the click listeners in the constructor
        if (!(sourceId != 2)) {
            // facebook
            viewJavaLangObjectNull = (view) != (null);
            myBrokerJavaLangObjectNull = (myBroker) != (null);

            // A click does nothing unless both the fragment and the broker are set at that moment;
            // every branch below repeats this check.
            if ((viewJavaLangObjectNull) && (myBrokerJavaLangObjectNull)) {

                // myBroker.facebock
                myBrokerFacebock = myBroker.getFacebock();

                view.onClickFaceBook(myBrokerFacebock);
            }
        }
        else if (!(sourceId != 4)) {
            // linkedin
            viewJavaLangObjectNull = (view) != (null);
            myBrokerJavaLangObjectNull = (myBroker) != (null);

            if ((viewJavaLangObjectNull) && (myBrokerJavaLangObjectNull)) {

                // myBroker.linkedin
                myBrokerLinkedin = myBroker.getLinkedin();

                view.onClickLinkedIn(myBrokerLinkedin);
            }
        }
        else if (!(sourceId != 3)) {
            // twitter
            viewJavaLangObjectNull = (view) != (null);
            myBrokerJavaLangObjectNull = (myBroker) != (null);

            if ((viewJavaLangObjectNull) && (myBrokerJavaLangObjectNull)) {

                // myBroker.twitter
                myBrokerTwitter = myBroker.getTwitter();

                view.onClickTwitter(myBrokerTwitter);
            }
        }
        else if (!(sourceId != 1)) {
            // direction: view.openGoogleMaps(myBroker.lat, myBroker.lng, myBroker.branchName)
            viewJavaLangObjectNull = (view) != (null);
            myBrokerJavaLangObjectNull = (myBroker) != (null);

            if ((viewJavaLangObjectNull) && (myBrokerJavaLangObjectNull)) {

                // myBroker.lat
                myBrokerLat = myBroker.getLat();
                // myBroker.lng
                myBrokerLng = myBroker.getLng();
                // myBroker.branchName
                myBrokerBranchName = myBroker.getBranchName();

                // Lat and lng are passed as the Float objects the broker returns, together with
                // the branch name.
                view.openGoogleMaps(myBrokerLat, myBrokerLng, myBrokerBranchName);
            }
        }
        else if (!(sourceId != 5)) {
            // youtube
            viewJavaLangObjectNull = (view) != (null);
            myBrokerJavaLangObjectNull = (myBroker) != (null);

            if ((viewJavaLangObjectNull) && (myBrokerJavaLangObjectNull)) {

                // myBroker.youtube
                myBrokerYoutube = myBroker.getYoutube();

                // A source id outside 1 to 5 matches no branch, and the click is ignored.
                view.onClickYoutube(myBrokerYoutube);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): myBroker
        flag 2 (0x4L): null
    flag mapping end*/
}
