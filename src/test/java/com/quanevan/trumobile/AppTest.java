package com.quanevan.trumobile;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;

import com.quanevan.stubserver.StubServer;
import com.quanevan.truKMM.network.ApiConfig;
import com.quanevan.trumobile.apis.TokenAuthenticator;

import net.openid.appauth.AuthorizationRequest;
import net.openid.appauth.AuthorizationResponse;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.function.BooleanSupplier;

/**
 * Base of the app's tests: the stand-in server runs on a free port and the app is pointed at it
 * before it starts; helpers play the host's part (the browser of the sign-in) and wait for work
 * done off the main thread.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    @BeforeClass
    public static void startServer() throws Exception {
        System.setProperty("trumobile.server_url", StubServer.start(0));
    }

    /**
     * Each test starts as a fresh process would: in English, with no token in the API settings; as
     * on a device, the public folders (Pictures, Documents) lie in the external storage.
     */
    @Before
    public void startAsNewProcess() {
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        java.util.Locale.setDefault(java.util.Locale.ENGLISH);
        ApiConfig.INSTANCE.setLANGUAGE("en");
        ApiConfig.INSTANCE.setTOKEN("");
        TokenAuthenticator.LOGOUT = false;
    }

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    /** Runs the main looper until the condition holds, while other threads do their part. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A browser on the device, so AppAuth has one to open the sign-in page with. */
    public static void installBrowser() {
        String pkg = "org.example.browser";
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.versionName = "1.0";
        info.signatures = new android.content.pm.Signature[]{new android.content.pm.Signature("0a0b")};
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        ResolveInfo resolveInfo = new ResolveInfo();
        resolveInfo.activityInfo = new ActivityInfo();
        resolveInfo.activityInfo.packageName = pkg;
        resolveInfo.activityInfo.name = pkg + ".Browser";
        resolveInfo.filter = new android.content.IntentFilter(Intent.ACTION_VIEW);
        resolveInfo.filter.addCategory(Intent.CATEGORY_BROWSABLE);
        resolveInfo.filter.addDataScheme("http");
        resolveInfo.filter.addDataScheme("https");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW).addCategory(Intent.CATEGORY_BROWSABLE).setData(Uri.fromParts("http", "", null)),
                resolveInfo);
    }

    /**
     * The browser's part of the sign-in: opens the sign-in page the app asked for as the given
     * user, follows it to the app's redirect address and hands that back to the app.
     */
    public static void signInInBrowser(Activity host, String username) throws Exception {
        Intent started = shadowOf(host).getNextStartedActivityForResult().intent;
        while (!started.hasExtra("authRequest")) {
            waitFor(() -> shadowOf(host).peekNextStartedActivityForResult() != null);
            started = shadowOf(host).getNextStartedActivityForResult().intent;
        }
        shadowOf(host).getNextStartedActivity();
        AuthorizationRequest request = AuthorizationRequest.jsonDeserialize(started.getStringExtra("authRequest"));
        URL url = new URL(request.toUri().buildUpon().appendQueryParameter("username", username).build().toString());
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setInstanceFollowRedirects(false);
        Uri redirect = Uri.parse(connection.getHeaderField("Location"));
        connection.disconnect();
        Intent data = new AuthorizationResponse.Builder(request).fromUri(redirect).build().toIntent();
        shadowOf(host).receiveResult(started, Activity.RESULT_OK, data);
    }
}
