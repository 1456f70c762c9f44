/*
 * Tests SplashScreen's start-up paths. They cover stored data reused when the served version
 * matches, the stored data and then the built-in catalog when the server cannot be reached, the
 * offline retry dialog, a network lost while on the splash, and the overlay permission request.
 * They also cover a splash destroyed before loading and a sign-in with saved credentials. setUp
 * starts the data server, and tearDown resets the static chat flag.
 */
package radio.mobile.apps.maroc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.provider.Settings;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowSettings;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;

import dataserver.DataServer;
import radio.mobile.apps.SweetAlert.SweetAlertDialog;
import radio.mobile.apps.chat.User;
import radio.mobile.apps.config.AppConfig;
import radio.mobile.apps.config.StringResources;

@RunWith(RobolectricTestRunner.class)
public class StartUpPathsTest {

    @Before
    public void setUp() throws Exception {
        AppRunner.startServer();
    }

    @After
    public void tearDown() {
        AppConfig.chatEnabled = false;
    }

    /**
     * Counts the stations MainActivity's grid adapter holds.
     */
    private static int stationCount(Activity main) {
        return ((GridView) main.findViewById(R.id.radio_grid)).getAdapter().getCount();
    }

    @Test
    public void sameVersionAsStoredLoadsFromStoreOnly() throws Exception {
        // The first start fills the store; the request log is then cleared so only the second
        // start's requests count.
        AppRunner.startApp();
        DataServer.requests.clear();

        MainActivity main = AppRunner.startApp();

        // With the version unchanged only version.json is fetched, and the 3 stored stations are
        // shown.
        assertEquals("[/version.json]", DataServer.requests.toString());
        assertEquals(3, stationCount(main));
    }

    @Test
    public void unreachableServerUsesStoreElseCatalog() throws Exception {
        DataServer.stop();
        // In a fresh application nothing is stored yet, so with no server the 60 catalog stations
        // are shown.
        assertEquals(60, stationCount(AppRunner.startApp()));

        AppRunner.startServer();
        AppRunner.startApp();
        DataServer.stop();
        // After one start online the store holds 3 stations, which are used once the server is
        // down again.
        assertEquals(3, stationCount(AppRunner.startApp()));
    }

    private static void setOnline(boolean online) {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network reads as offline; a connected Wi-Fi network reads as online.
        shadowOf(manager).setActiveNetworkInfo(online ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    @Test
    public void offlineStartShowsRetryDialog() throws Exception {
        setOnline(false);
        ShadowSettings.setCanDrawOverlays(true);
        SplashScreen splash = Robolectric.setupActivity(SplashScreen.class);
        SweetAlertDialog dialog = splash.alertDialog;
        assertTrue(dialog.isShowing());
        assertEquals(StringResources.noInternetTitle, ((TextView) dialog.findViewById(R.id.title_text)).getText().toString());

        // Retrying while still offline keeps the dialog and switches it to the error type.
        dialog.findViewById(R.id.confirm_button).performClick();
        assertTrue(dialog.isShowing());
        assertEquals(SweetAlertDialog.ERROR_TYPE, dialog.getAlertType());

        setOnline(true);
        // Once online, a retry turns the dialog to success and loading carries on to MainActivity.
        dialog.findViewById(R.id.confirm_button).performClick();
        assertEquals(SweetAlertDialog.SUCCESS_TYPE, dialog.getAlertType());
        Intent next = AppRunner.runUntilNextActivity(splash);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void losingNetworkOnSplashShowsDialog() {
        ShadowSettings.setCanDrawOverlays(true);
        SplashScreen splash = Robolectric.setupActivity(SplashScreen.class);
        setOnline(false);
        // Announces the lost network as the system would, while the splash is showing.
        splash.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(splash.alertDialog.isShowing());
    }

    @Test
    public void missingOverlayPermissionIsAskedThenLoadingResumes() throws Exception {
        ShadowSettings.setCanDrawOverlays(false);
        SplashScreen splash = Robolectric.setupActivity(SplashScreen.class);
        // Without the permission, the splash first starts the settings screen that asks for it.
        Intent request = shadowOf(splash).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, request.getAction());

        ShadowSettings.setCanDrawOverlays(true);
        // Delivering the result with the permission now granted lets loading resume.
        shadowOf(splash).receiveResult(request, Activity.RESULT_OK, null);
        Intent next = AppRunner.runUntilNextActivity(splash);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void splashLeftBeforeLoadingCanBeDestroyed() {
        ShadowSettings.setCanDrawOverlays(false);
        // Destroys the splash while it waits on the permission; the test passes if that throws
        // nothing.
        Robolectric.buildActivity(SplashScreen.class).setup().destroy();
    }

    @Test
    public void savedCredentialsSignInAndSaveProfile() throws Exception {
        AppConfig.chatEnabled = true;
        // Credentials are saved in the app's preferences with isDisconnected false, so start-up
        // signs in.
        RuntimeEnvironment.getApplication().getSharedPreferences(AppConfig.prefsName, Context.MODE_PRIVATE).edit()
                .putString("email", "listener@example.org").putString("password", "secret")
                .putBoolean("isDisconnected", false).commit();

        AppRunner.startApp();

        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        User user = (User) FirebaseDatabase.getInstance().getReference().child("users").child(uid).getValue();
        // The profile name is the part of the email before the "@".
        assertEquals("listener", user.name);
        assertEquals("listener@example.org", user.email);

        // Current store (the served settings turned chat off; chat stays on here): the sign-in
        // answer comes after the local data, and MainActivity opens once.
        AppConfig.chatEnabled = true;
        ShadowSettings.setCanDrawOverlays(true);
        SplashScreen splash = Robolectric.setupActivity(SplashScreen.class);
        // This consumes the one MainActivity intent, so any further start would still be queued
        // below.
        AppRunner.runUntilNextActivity(splash);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
