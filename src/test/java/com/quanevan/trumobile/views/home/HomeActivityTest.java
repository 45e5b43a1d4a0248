/*
 * Checks the home screen and what hangs off it for a signed-in client. It covers the bottom tabs
 * and the first-run tour flag, a push message turned into a badge count and a notification, and
 * switching the app's language. It also covers the unread count on the More tab and the banners
 * restored from their cached list. Each test signs in, builds HomeActivity through Robolectric and
 * waits for asynchronous loads before asserting. The static current helper is also imported by the
 * other home-screen tests to find the fragment shown in the main container.
 */
package com.quanevan.trumobile.views.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.messaging.RemoteMessage;
import com.quanevan.trumobile.MySharpApplication;
import com.quanevan.trumobile.R;
import com.quanevan.trumobile.utils.PreferenceUtil;
import com.quanevan.trumobile.utils.PreferenceUtil.DefaultKeys;
import com.quanevan.trumobile.views.fcm.MyFirebaseMessagingService;
import com.quanevan.trumobile.views.home.claims.ClaimsTabsFragment;
import com.quanevan.trumobile.views.home.more.mylanguage.LanguageSettingsFragment;
import com.quanevan.trumobile.views.home.myinsurance.MyInsuranceFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

public class HomeActivityTest extends SignedInTest {

    /**
     * Returns the fragment the home activity holds in its main container, or null before one is
     * attached; tab switches replace it, so callers poll it with waitFor rather than reading it
     * once.
     */
    static Fragment current(HomeActivity home) {
        return home.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** D1: five tabs, My insurance first, a tab switch, and the first-run tour marked done. */
    @Test
    public void tabsAndFirstRunTour() throws Exception {
        PreferenceUtil preferences = signIn("client", 101);
        // The tour is marked as not done first, so the final assertion can only pass if the home
        // screen itself set it to true.
        preferences.editValue(DefaultKeys.PREF_ONBOARDING_HOME, false);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        BottomNavigationView navigation = home.findViewById(R.id.bottom_navigation_view);
        assertEquals(5, navigation.getMenu().size());
        assertTrue(current(home) instanceof MyInsuranceFragment);
        navigation.setSelectedItemId(R.id.navigation_claims);
        // The tab switch commits its fragment asynchronously, so the container is polled until the
        // claims tabs appear.
        waitFor(() -> current(home) instanceof ClaimsTabsFragment);
        assertTrue(preferences.getBoolean(DefaultKeys.PREF_ONBOARDING_HOME));
    }

    /** D2: a push message raises the launcher badge once and posts a notification. */
    @Test
    public void pushMessageNotifiesAndCounts() throws Exception {
        PreferenceUtil preferences = signIn("client", 101);
        // setupService creates the service and runs its onCreate, so a message can be handed to it
        // directly.
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        Bundle message = new Bundle();
        // Keys with the gcm.notification prefix are read by RemoteMessage as its notification
        // part, which gives the notification its title.
        message.putString("gcm.notification.title", "Renewal");
        message.putString("alert_id", "7");
        service.onMessageReceived(new RemoteMessage(message));
        // One message must raise the stored badge count to exactly 1, which checks that the count
        // is added only once.
        assertEquals(1, preferences.getInt(DefaultKeys.BADGES_NUMBER));
        NotificationManager manager = service.getSystemService(NotificationManager.class);
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Renewal", notification.extras.getString(Notification.EXTRA_TITLE));
    }

    /** D3: picking French saves it on the server and the app's texts follow. */
    @Test
    public void languageSettingsSwitchToFrench() throws Exception {
        PreferenceUtil preferences = signIn("client", 101);
        // Multi-language support is switched on in preferences before the activity is built and
        // reads them.
        preferences.editValue(DefaultKeys.IS_MULTILANG_ENABLED, true);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.navigateToFragment(LanguageSettingsFragment.newInstance(), null, true);
        waitFor(() -> current(home) instanceof LanguageSettingsFragment);
        current(home).requireView().findViewById(R.id.french_rb).performClick();
        // Saving the choice goes through the server, so the stored default language changes only
        // after that call returns.
        waitFor(() -> "fr".equals(preferences.getDefaultLanguage()));
        assertTrue(preferences.isChangedManual());
        // Reading the string through the application object shows that the app's resources
        // switched locale, not only the fragment's views.
        assertEquals("Mes assurances", MySharpApplication.getMySharpApplication().getString(R.string.title_my_insurance));
    }

    /** D4: the More tab carries the number of unread notifications. */
    @Test
    public void unreadBadgeOnMoreTab() throws Exception {
        signIn("client", 101);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ViewGroup more = home.findViewById(R.id.navigation_more);
        // The badge is the last child of the More tab's item view, a Button whose text is the
        // unread count; the test waits until it reads 2.
        waitFor(() -> more.getChildAt(more.getChildCount() - 1) instanceof Button
                && "2".contentEquals(((Button) more.getChildAt(more.getChildCount() - 1)).getText()));
        assertEquals(View.VISIBLE, more.getChildAt(more.getChildCount() - 1).getVisibility());
    }

    /** D5: the banners are cached, and the cache read back fills the carousel. */
    @Test
    public void bannersFromCache() throws Exception {
        PreferenceUtil preferences = signIn("client", 101);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The banner list is written to preferences once it is fetched, so its presence there
        // shows the fetch is done.
        waitFor(() -> preferences.getString(DefaultKeys.BANNER_LIST, null) != null);
        MyInsuranceFragment insurance = (MyInsuranceFragment) current(home);
        // Called with null instead of a fresh list, so the carousel has to be refilled from the
        // cached list.
        insurance.getBannerList(null);
        // Idling the main looper for three seconds of simulated time lets posted work, such as the
        // pager setup, run before its adapter is read.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        ViewPager pager = insurance.requireView().findViewById(R.id.banner_view_pager);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(View.VISIBLE, pager.getVisibility());
    }
}
