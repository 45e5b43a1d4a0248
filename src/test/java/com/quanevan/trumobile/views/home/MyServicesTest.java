/*
 * Walks the services flow from the More tab with a simulated location. A fine-location permission
 * and a GPS fix are set up before HomeActivity is built. The test then opens My Services, taps the
 * first service type and waits for markers on the map screen. It clicks the nearest marker, which
 * shows that place's details in the map screen's child container, checks the call and website
 * intents, and goes back to the places list.
 */
package com.quanevan.trumobile.views.home;

import static com.quanevan.trumobile.views.home.HomeActivityTest.current;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.GoogleMap;
import com.quanevan.trumobile.MySharpApplication;
import com.quanevan.trumobile.R;
import com.quanevan.trumobile.databinding.FragmentMapDetailsBinding;
import com.quanevan.trumobile.views.home.more.MoreFragment;
import com.quanevan.trumobile.views.home.more.myservices.maps.MapDetailsFragment;
import com.quanevan.trumobile.views.home.more.myservices.maps.MyServicesMapFragment;
import com.quanevan.trumobile.views.home.more.myservices.services.MyServicesFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Job F2: a service type, the places of that type near the user on the map, then one place's details. */
public class MyServicesTest extends SignedInTest {

    @Test
    public void garagesNearTheUserThenDetailsCallAndWebsite() throws Exception {
        // Signs in as user 101 with the client role.
        signIn("client", 101);
        MySharpApplication app = MySharpApplication.getMySharpApplication();
        // Granted on the application's shadow, so the app's location permission checks pass.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(45.5017);
        here.setLongitude(-73.5737);
        // A fixed point at latitude 45.5017 and longitude -73.5737, pushed through the shadow
        // LocationManager, so distances to places are measured from a known spot.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.getBinding().bottomNavigationView.setSelectedItemId(R.id.navigation_more);
        waitFor(() -> current(home) instanceof MoreFragment);
        ((MoreFragment) current(home)).startMyServices();
        waitFor(() -> current(home) instanceof MyServicesFragment);
        RecyclerView services = ((MyServicesFragment) current(home)).getBinding().servicesRv;
        // Lays the list out at 400 by 800 so RecyclerView creates child views; getChildAt(0) needs
        // that layout to return a row.
        services.layout(0, 0, 400, 800);
        services.getChildAt(0).performClick();
        waitFor(() -> current(home) instanceof MyServicesMapFragment);

        MyServicesMapFragment mapScreen = (MyServicesMapFragment) current(home);
        GoogleMap map = mapScreen.getBinding().servicesMapView.getMap();
        // Markers are added once places have loaded, so the test waits for the first one before
        // counting.
        waitFor(() -> !map.getMarkers().isEmpty());
        // Both garages in Montreal, nearest first; the tow truck in Quebec is another type and too far.
        assertEquals(2, map.getMarkers().size());
        // A latitude of 45.4995, to within 1e-6, identifies the garage nearest to 45.5017; it must
        // be marker 0 because markers are ordered nearest first.
        assertEquals(45.4995, map.getMarkers().get(0).getPosition().latitude, 1e-6);
        map.performMarkerClick(map.getMarkers().get(0));
        // Details are shown in a child fragment of the map screen, so it is looked up in the child
        // manager by its container id.
        waitFor(() -> mapScreen.getChildFragmentManager().findFragmentById(R.id.map_details_container) != null);
        MapDetailsFragment details = (MapDetailsFragment) mapScreen.getChildFragmentManager().findFragmentById(R.id.map_details_container);
        FragmentMapDetailsBinding binding = details.getBinding();
        // The five fields are joined with | so that one assertion shows every mismatched field at
        // once.
        assertEquals("Peel Auto Repair|1500 Rue Peel, Montreal, QC|car_repair|4.5|1", binding.serviceName.getText() + "|" + binding.serviceAddress.getText()
                + "|" + binding.serviceTypeTv.getText() + "|" + binding.ratingTv.getText() + "|" + binding.reviewsTv.getText());
        // The places list is hidden while the details are open; the back button at the end must
        // show it again.
        assertEquals(View.GONE, mapScreen.getBinding().placesRv.getVisibility());

        binding.serviceCall.performClick();
        // Each button starts an activity, and its data string is read from the shadow: a tel: URI
        // for the call, the site URL for the website.
        assertEquals("tel:514-555-0300", shadowOf(home).getNextStartedActivity().getDataString());
        binding.serviceWebsite.performClick();
        assertEquals("https://peel-auto.example", shadowOf(home).getNextStartedActivity().getDataString());
        binding.servicesBottomSheetBack.performClick();
        // Back removes the details fragment from the child container, which is what brings the
        // places list back.
        waitFor(() -> mapScreen.getChildFragmentManager().findFragmentById(R.id.map_details_container) == null);
        assertEquals(View.VISIBLE, mapScreen.getBinding().placesRv.getVisibility());
    }
}
