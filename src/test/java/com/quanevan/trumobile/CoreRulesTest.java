/*
 * Checks core-layer behaviour through the one application instance held in the app field. It
 * covers Cryptography round trips, including decryption after the current user is cleared, and
 * PreferenceUtil defaults along with what clearImpersonatedClientData and clearCurrentUser remove
 * or keep. It also covers the Utils text checks, the language fallback and Code 39 barcode
 * rendering read back with ZXing, and the claims of an access token from StubServer.signIn. The
 * preference test writes and reads the single PreferenceUtil the app component provides, and each
 * later assertion there depends on the writes made before it.
 */
package com.quanevan.trumobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import androidx.appcompat.app.AppCompatActivity;

import com.auth0.android.jwt.JWT;
import com.google.android.material.textfield.TextInputEditText;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.quanevan.stubserver.StubServer;
import com.quanevan.trumobile.models.RoleResponse;
import com.quanevan.trumobile.utils.CryptionUtilities.Cryptography;
import com.quanevan.trumobile.utils.PreferenceUtil;
import com.quanevan.trumobile.utils.PreferenceUtil.DefaultKeys;
import com.quanevan.trumobile.utils.Utils;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Locale;

/** The rules the core layer rests on: user-data encryption, preferences, text checks, barcode and token claims. */
public class CoreRulesTest extends AppTest {

    /**
     * Taken from the application's static accessor when the test instance is built; every test
     * reaches the component graph through it.
     */
    private final MySharpApplication app = MySharpApplication.getMySharpApplication();

    @Test
    public void userDataRoundTripsAndSurvivesSignOut() throws Exception {
        Cryptography cryptography = new Cryptography(app);
        String first = cryptography.encryptData("101");
        // Equal plaintexts must give unequal ciphertexts, so each call mixes in new randomness
        // instead of mapping input to output the same way every time.
        assertNotEquals("101", first);
        assertNotEquals("a fresh IV each time", first, cryptography.encryptData("101"));
        // Clearing the current user must leave the key material in place, since a Cryptography
        // built after sign-out still decrypts text written before it.
        app.getAppComponent().provideDefaultPreferenceUtil().clearCurrentUser();
        assertEquals("101", new Cryptography(app).decryptData(first));
        // A null ciphertext decrypts to an empty string instead of failing.
        assertEquals("", cryptography.decryptData(null));
        char[] tampered = first.toCharArray();
        // The character becomes B if it was A and A otherwise, so it always changes, and
        // decryption of the altered text must throw instead of returning some other text.
        tampered[20] = tampered[20] == 'A' ? 'B' : 'A';
        assertThrows(Exception.class, () -> cryptography.decryptData(new String(tampered)));
    }

    @Test
    public void preferenceDefaultsAndSignOutClearing() {
        PreferenceUtil preferences = app.getAppComponent().provideDefaultPreferenceUtil();
        // With nothing stored, both the default and the new language fall back to English.
        assertEquals("en", preferences.getDefaultLanguage());
        assertEquals("en", preferences.getNewLanguage());
        // An unset boolean returns whatever default the caller passes.
        assertTrue("the caller's default", preferences.getBoolean(DefaultKeys.IS_SHOW_GUIDE, true));
        assertFalse(preferences.getIsLocked());
        // The stored primary colour defaults to the resource colour as #RRGGBB: masking with
        // 0xFFFFFF drops the alpha byte, so for example 0xFF3F51B5 becomes #3F51B5.
        assertEquals(String.format("#%06X", 0xFFFFFF & app.getColor(R.color.colorPrimary)), preferences.getPrimaryColor());
        assertFalse(preferences.mainUserExist());

        // The first email set becomes the main user, and a later different email does not replace
        // it.
        preferences.setUserEmail("claire.tremblay@example.com");
        assertTrue(preferences.isMainUser());
        preferences.setUserEmail("marc.gagnon@example.com");
        assertFalse("the first user stays the main one", preferences.isMainUser());

        // Fills the signed-in and impersonation keys so the following clear can be seen to remove
        // only the impersonated client's fields.
        preferences.editValue(DefaultKeys.USER_ID, "enc");
        preferences.editValue(DefaultKeys.IS_IMPERSONATE_MODE, true);
        preferences.editValue(DefaultKeys.IMPERSONATED_CLIENT_ID, 102);
        preferences.editValue(DefaultKeys.IMPERSONATE_CLIENT_NAME, "Marc Gagnon");
        preferences.editValue(DefaultKeys.IMPERSONATED_CLIENT_EMAIL, "marc.gagnon@example.com");
        preferences.clearImpersonatedClientData();
        // A removed int reads back as 0 and removed strings as null, while USER_ID survives this
        // narrower clear.
        assertEquals(0, preferences.getInt(DefaultKeys.IMPERSONATED_CLIENT_ID));
        assertNull(preferences.getString(DefaultKeys.IMPERSONATE_CLIENT_NAME));
        assertNull(preferences.getString(DefaultKeys.IMPERSONATED_CLIENT_EMAIL));
        assertEquals("enc", preferences.getString(DefaultKeys.USER_ID));

        // Sets one value from each group that clearCurrentUser treats differently: impersonation
        // and onboarding are cleared, while the loyalty switch, the language and the main-user
        // email are kept.
        preferences.editValue(DefaultKeys.IMPERSONATE_CLIENT_NAME, "Marc Gagnon");
        preferences.editValue(DefaultKeys.IS_LOYALTY_ENABLE, true);
        preferences.editValue(DefaultKeys.PREF_ONBOARDING_HOME, true);
        preferences.setDefaultLanguage("fr");
        preferences.clearCurrentUser();
        assertNull(preferences.getString(DefaultKeys.USER_ID));
        assertFalse(preferences.getBoolean(DefaultKeys.IS_IMPERSONATE_MODE));
        assertNull(preferences.getString(DefaultKeys.IMPERSONATE_CLIENT_NAME));
        assertFalse(preferences.getBoolean(DefaultKeys.PREF_ONBOARDING_HOME));
        assertTrue("plugin switches stay", preferences.getBoolean(DefaultKeys.IS_LOYALTY_ENABLE));
        assertEquals("fr", preferences.getDefaultLanguage());
        assertEquals("claire.tremblay@example.com", preferences.getMainUserEmail());
    }

    @Test
    public void validatorsLanguageAndLoyaltyBarcode() throws Exception {
        // The email check rejects a missing domain, and rejects null without throwing.
        assertTrue(Utils.isValidEmail("claire.tremblay@example.com"));
        assertFalse(Utils.isValidEmail("claire.tremblay@"));
        assertFalse(Utils.isValidEmail(null));
        // TextInputEditText needs a real activity context, so a Robolectric activity is built and
        // set up to host it.
        TextInputEditText field = new TextInputEditText(Robolectric.buildActivity(AppCompatActivity.class).setup().get());
        // Whitespace-only text counts as empty, and isEmpty sets the given message as the field's
        // error.
        field.setText("   ");
        assertTrue(Utils.isEmpty(field, "Required"));
        assertEquals("Required", field.getError().toString());
        field.setText("REF-101");
        field.setError(null);
        // With text present, isEmpty returns false and sets no error.
        assertFalse(Utils.isEmpty(field, "Required"));
        assertNull(field.getError());

        // An explicit code comes back as given and an empty one falls back to English, while null
        // falls back to the default locale's language, here French after the default is switched
        // to Canadian French.
        assertEquals("fr", Utils.setDefaultLanguage("fr"));
        assertEquals("en", Utils.setDefaultLanguage(""));
        Locale.setDefault(Locale.CANADA_FRENCH);
        assertEquals("fr", Utils.setDefaultLanguage(null));

        // An empty string yields no bitmap.
        assertNull(Utils.get39BarcodeAsBitmap(""));
        Bitmap barcode = Utils.get39BarcodeAsBitmap("REF-101");
        // The bitmap is read back into ARGB pixels and decoded with ZXing's reader, which proves
        // the bars encode the input and not just that an image exists.
        int width = barcode.getWidth(), height = barcode.getHeight();
        int[] pixels = new int[width * height];
        barcode.getPixels(pixels, 0, width, 0, 0, width, height);
        assertEquals("REF-101", new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(width, height, pixels)))).getText());
    }

    @Test
    public void accessTokenClaimsGiveRoleUserIdAndLocale() {
        // Signs in the superuser account on StubServer and parses the access_token with the JWT
        // library, which only decodes the claims.
        JWT jwt = new JWT(StubServer.signIn("superuser").get("access_token").getAsString());
        // The resource_access claim maps onto RoleResponse, whose backend entry lists the roles.
        RoleResponse roles = jwt.getClaim("resource_access").asObject(RoleResponse.class);
        assertEquals("SuperUser", roles.getTruMobileBackend().getRoles().get(0));
        // tm_userId arrives as a string claim and is parsed to the numeric user id.
        assertEquals(201, Integer.parseInt(jwt.getClaim("tm_userId").asString()));
        assertEquals("en", jwt.getClaim("locale").asString());
    }
}
