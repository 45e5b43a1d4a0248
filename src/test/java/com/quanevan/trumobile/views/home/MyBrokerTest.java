/*
 * Walks the My broker tab for a signed-in client with location granted. It first checks the
 * default branch's address, phone and fax lists and opening hours. It then follows a call through
 * its permission request, taps the map marker and the social links, and finally switches to a
 * second branch. Each tap is checked through the intent the home activity records as started, or
 * through the latest toast. The branch switch is checked through the fields the binding exposes
 * once the new branch has loaded.
 */
package com.quanevan.trumobile.views.home;

import static com.quanevan.trumobile.views.home.HomeActivityTest.current;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.GoogleMap;
import com.quanevan.trumobile.MySharpApplication;
import com.quanevan.trumobile.R;
import com.quanevan.trumobile.databinding.FragmentMyBrokerBinding;
import com.quanevan.trumobile.views.home.mybrooker.MyBrokerFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Job F1: the broker's branches with numbers, hours, call, map, directions and social links. */
public class MyBrokerTest extends SignedInTest {

    /**
     * Creates and binds a fresh row holder for the hours list instead of reading laid-out
     * children, so it works even if the list was never measured; the day and hours texts are
     * joined with one space, as in "Mon, Tue, Wed, Thu, Fri 9:00 - 17:00".
     */
    private static String day(FragmentMyBrokerBinding binding, int row) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) binding.daysRv.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(binding.daysRv, 0);
        adapter.bindViewHolder(holder, row);
        return ((TextView) holder.itemView.findViewById(R.id.day_tv)).getText() + " " + ((TextView) holder.itemView.findViewById(R.id.hours_tv)).getText();
    }

    @Test
    public void defaultBranchCallMapLinksThenOtherBranch() throws Exception {
        signIn("client", 101);
        // Location is granted up front, so the only permission request recorded later is the one
        // the call triggers.
        shadowOf(MySharpApplication.getMySharpApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.getBinding().bottomNavigationView.setSelectedItemId(R.id.navigation_my_broker);
        waitFor(() -> current(home) instanceof MyBrokerFragment);
        MyBrokerFragment broker = (MyBrokerFragment) current(home);
        FragmentMyBrokerBinding binding = broker.getBinding();
        waitFor(() -> binding.daysRv.getAdapter().getItemCount() > 0);

        assertEquals("1000 Rue Sherbrooke O #1500, Montreal, QC \nH3A 3G4", binding.brokerAddress.getText().toString());
        assertEquals(2, binding.phoneGridView.getAdapter().getCount());
        assertEquals(1, binding.faxGridView.getAdapter().getCount());
        assertEquals("Mon, Tue, Wed, Thu, Fri 9:00 - 17:00", day(binding, 0));

        // The call waits for the permissions, then dials the tapped number.
        binding.phoneGridView.performItemClick(null, 0, 0);
        // Without CALL_PHONE, tapping a number starts the system permission request instead of
        // dialing.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(home).getNextStartedActivity().getAction());
        shadowOf(MySharpApplication.getMySharpApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        // The permission result is delivered by hand with three entries of 0, which is
        // PERMISSION_GRANTED; the fragment then dials the number kept from the tap.
        broker.onRequestPermissionsResult(0, new String[0], new int[]{0, 0, 0});
        assertEquals("tel:514-555-0100", shadowOf(home).getNextStartedActivity().getDataString());

        GoogleMap map = binding.brokerMapView.getMap();
        waitFor(() -> !map.getMarkers().isEmpty());
        map.performMarkerClick(map.getMarkers().get(0));
        // The marker click opens a geo intent built from the branch's coordinates and its name.
        assertEquals("geo:0,0?q=45.501701,-73.573700(Downtown Montreal)", shadowOf(home).getNextStartedActivity().getDataString());
        binding.linkedin.performClick();
        assertEquals("https://linkedin.example/broker", shadowOf(home).getNextStartedActivity().getDataString());
        // The hidden link still reacts to a click, showing a toast instead of opening anything.
        assertEquals(View.GONE, binding.youtube.getVisibility());
        binding.youtube.performClick();
        assertEquals("This link is not available", ShadowToast.getTextOfLatestToast());

        // Choosing the second branch in the dropdown reloads the binding's broker asynchronously,
        // so the test polls the branch name.
        binding.myBrookerDv.setSelection(1);
        waitFor(() -> "Quebec City".equals(binding.getMyBroker().getBranchName()));
        // After the switch, the floating buttons and the fax grid are hidden for this branch, and
        // its first hours row differs from the default branch's.
        assertEquals(View.GONE, binding.brokerFloatingButtons.getVisibility());
        assertEquals(View.GONE, binding.faxGridView.getVisibility());
        assertEquals("Mon, Tue, Wed, Thu 8:30 - 16:30", day(binding, 0));
    }
}
