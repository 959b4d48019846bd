/*
 * Robolectric tests that serve a fixed JSON body from a local HTTP server, point the settings URL
 * at it, launch the splash activity, then check the static settings, progress dialog and next
 * activity. Every test calls launch, which sets the server field the @After method stops.
 */
package com.meldaza.cholimba.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Looper;

import com.meldaza.cholimba.config.Pengaturan;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private HttpServer server;

    @After
    public void stopServer() {
        server.stop(0);
    }

    private SplashActivity launch(String onOfAds, String body) throws Exception {
        // Port 0 lets the system pick a free port, read back below to build the URL.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, body.length());
            exchange.getResponseBody().write(body.getBytes());
            exchange.close();
        });
        server.start();
        // Both settings must be set before the activity is built, since setup() runs its lifecycle
        // at once.
        Pengaturan.URL_DATA = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        Pengaturan.ON_OF_ADS = onOfAds;
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    private static void awaitDismissed() throws InterruptedException {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Polls at most 200 times at 25 ms, about 5 seconds, idling the main looper each time so
        // results posted back from the fetch can dismiss the dialog.
        for (int i = 0; i < 200 && dialog.isShowing(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(dialog.isShowing());
    }

    @Test
    public void fetchesSettingsThenOpensMainActivity() throws Exception {
        SplashActivity splash = launch("1", "{'Ads':[{'status':'on','link':'l','pengaturan_iklan':'p','admob_open_ads':'o',"
                + "'admob_banner':'b','admob_inter':'i','admob_native':'n','interval':3,"
                + "'fan_inter':'f','fan_banner':'f','fan_native':'f','startappid':'s'}]}");
        assertEquals("Loading...", shadowOf((ProgressDialog) ShadowDialog.getLatestDialog()).getMessage());
        awaitDismissed();
        assertEquals("s", Pengaturan.STARTAPPID);
        assertEquals(3, Pengaturan.interval);

        // Advancing the looper clock 5 seconds lets a delayed start of MainActivity run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(MainActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void keepsSettingsWhenAdsIsNotAnArray() throws Exception {
        // The preset value shows that a non-array Ads object leaves earlier settings untouched.
        Pengaturan.LINK = "kept";
        launch("1", "{'Ads':{}}");
        awaitDismissed();
        assertEquals("kept", Pengaturan.LINK);
    }

    @Test
    public void fetchesNothingWhenAdsAreOff() throws Exception {
        launch("0", "{}");
        // No dialog at all means no fetch was started.
        assertNull(ShadowDialog.getLatestDialog());
    }
}
