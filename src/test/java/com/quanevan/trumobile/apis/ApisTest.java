/*
 * Signs in a client, takes the application's APIComponent and builds each screen's view-model
 * factory with it. The APIs the graph injects into those factories then make one call each against
 * the server. Public API fields are read directly, and where the factory keeps its API in a field
 * the test cannot name, the injected helper finds it by type. Each call runs with blockingGet, and
 * one known value of the response is checked.
 */
package com.quanevan.trumobile.apis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quanevan.trumobile.MySharpApplication;
import com.quanevan.trumobile.dagger.components.APIComponent;
import com.quanevan.trumobile.models.PlacesResponse;
import com.quanevan.trumobile.models.PolicyModel;
import com.quanevan.trumobile.utils.CryptionUtilities.DataCryptor;
import com.quanevan.trumobile.views.authentication.login.LoginViewModelFactory;
import com.quanevan.trumobile.views.home.SignedInTest;
import com.quanevan.trumobile.views.home.more.faqs.FaqsViewModelFactory;
import com.quanevan.trumobile.views.home.more.my_messages.alerts.AlertsViewModelFactory;
import com.quanevan.trumobile.views.home.more.my_messages.calls.CallsViewModelFactory;
import com.quanevan.trumobile.views.home.more.my_messages.chat.sessions.ChatSessionsViewModelFactory;
import com.quanevan.trumobile.views.home.more.myservices.maps.MyServicesMapViewModelFactory;
import com.quanevan.trumobile.views.showDocumentPdf.DocumentViewModelFactory;

import org.junit.Test;

import java.lang.reflect.Field;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/** The Dagger graph builds and injects the screens' factories; one call of each API family reaches the server. */
public class ApisTest extends SignedInTest {

    /** The API that the graph injected into the factory's field of that type. */
    private static <T> T injected(Object factory, Class<T> type) throws Exception {
        // Searches only the factory's own declared fields, not inherited ones, and returns the
        // first whose type equals the requested one exactly; a subtype field does not match.
        for (Field field : factory.getClass().getDeclaredFields()) {
            if (field.getType() == type) {
                field.setAccessible(true);
                return type.cast(field.get(factory));
            }
        }
        // Fails the test when no such field exists, naming both the type and the factory.
        throw new AssertionError(type + " not in " + factory);
    }

    @Test
    public void eachApiFamilyFromTheGraphAnswers() throws Exception {
        // Signs in as user 101, the id that the user-data and alerts calls below ask about.
        signIn("client", 101);
        MySharpApplication app = MySharpApplication.getMySharpApplication();
        APIComponent component = app.getApiComponent();
        LoginViewModelFactory login = new LoginViewModelFactory(component, new DataCryptor(app));

        // The server must report version 1.9.9 on android as needing a forced update.
        assertTrue(login.authenticationApi.forceUpdate("1.9.9", "android").blockingGet().isForceUpdate());
        assertEquals("REF-101", login.authApi.getUserData(101).blockingGet().getReferenceCode());
        assertEquals("New policy", new AlertsViewModelFactory(component, "[]").alertsApi
                .getAlerts(101L, 1, 20).blockingGet().getData().get(0).getSubject());
        assertEquals("How do I file a claim?", new FaqsViewModelFactory(component).faqsApi
                .getFaqs().blockingGet().getData().get(0).getQuestion());
        // The location goes as one latitude,longitude string, with a radius of 10000 and a place
        // type, and two results are expected.
        List<PlacesResponse.Place> garages = new MyServicesMapViewModelFactory(component).service
                .getNearbyPlaces("45.500000,-73.570000", 10000, "car_repair").blockingGet().getResults();
        assertEquals("Peel Auto Repair", garages.get(0).getName());
        assertEquals(2, garages.size());
        assertEquals("call_request", injected(new CallsViewModelFactory(component), MyBrokerApi.class)
                .getCallRequestType().blockingGet().getData().get(2).getTag());
        assertEquals("zendeskchat", injected(new ChatSessionsViewModelFactory(component, new ArrayList<>()), ChatApi.class)
                .getChatPlugin().blockingGet().getData().get(0).getPluginKey());
        List<String> current = new ArrayList<>();
        // Asks for the policies on page 1 current on today's date; their numbers must come back in
        // exactly this order.
        for (PolicyModel policy : new DocumentViewModelFactory(component).api
                .getPolicies(1, LocalDate.now().toString()).blockingGet().getPoliciesList()) {
            current.add(policy.getPolicyNumber());
        }
        assertEquals(List.of("AU-100011", "HA-100012", "AU-100013"), current);
    }
}
