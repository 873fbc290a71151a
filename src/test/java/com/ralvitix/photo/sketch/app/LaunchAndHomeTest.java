/*
 * Covers the splash, home, exit and privacy screens, together with the helpers that the other test
 * classes import. Each test runs with the local other-apps server on port 8089. It supplies the
 * apps list that the home and exit grids show and the privacy page that the policy screen loads.
 * idleFor advances the Robolectric main looper clock, answer taps a button of the latest dialog,
 * and started reads the next intent an activity started. The tests chain these helpers to check
 * what each tap or timed callback opens.
 */
package com.ralvitix.photo.sketch.app;

import static com.ralvitix.photo.sketch.app.AppStart.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

import otherapps.OtherAppsServer;

@RunWith(RobolectricTestRunner.class)
public class LaunchAndHomeTest {
    /**
     * Null once a test has stopped the server itself, so that stopServer skips it.
     */
    HttpServer server;

    @Before
    public void startServer() throws Exception {
        // A fixed port, because the screens fetch from localhost:8089, as the privacy URL check
        // shows.
        server = OtherAppsServer.start(8089);
    }

    @After
    public void stopServer() {
        if (server != null) {
            server.stop(0);
        }
    }

    static void idleFor(long millis) {
        // Runs every main-looper task due within millis of virtual time, so delayed posts fire
        // without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Taps the given button of the dialog showing, and returns the dialog. */
    static AlertDialog answer(int button) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(button).performClick();
        // The 100 ms lets any work the button posts run before the caller checks it.
        idleFor(100);
        return dialog;
    }

    static String started(Activity activity) {
        // getNextStartedActivity removes the intent it returns, so each call sees the next start,
        // and null means nothing more was started.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void splashOpensHomeOnceWhenTheAdCloses() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Home is already opened by setup, before any ad callback runs.
        assertEquals(Monster_Activity_Home.class.getName(), started(splash));
        assertTrue(splash.isFinishing());
        // After eleven more seconds no second home start has been queued.
        idleFor(11000);
        assertNull(started(splash));
    }

    @Test
    public void failedAdLoadOpensHomeAfterThreeSecondsAndOnlyOnce() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Drains the home start from setup, so later checks see only what the failure causes.
        started(splash);
        // A new request whose ad fails to load.
        splash.adStarted = true;
        // An empty listener replaces the activity's own, so only the direct onAdFailedToLoad call
        // below reacts.
        splash.interstitialAd.setAdListener(new AdListener() {
        });
        new SplashAdListener(splash).onAdFailedToLoad(0);
        // Nothing has started by 2.9 s, and home has started by 3.1 s, so the fallback fires at
        // about three seconds.
        idleFor(2900);
        assertNull(started(splash));
        idleFor(200);
        assertEquals(Monster_Activity_Home.class.getName(), started(splash));
        idleFor(11000);
        assertNull(started(splash));
    }

    @Test
    public void homeButtonsOpenTheirScreens() {
        Monster_Activity_Home home = Robolectric.buildActivity(Monster_Activity_Home.class).setup().get();
        home.findViewById(R.id.btn_start_home).performClick();
        assertEquals(Monster_Activity_SelectImage.class.getName(), started(home));
        home.findViewById(R.id.btn_folder_home).performClick();
        assertEquals(Monster_MyCreation.class.getName(), started(home));
        home.findViewById(R.id.txt).performClick();
        assertEquals(Activity_Policy.class.getName(), started(home));
        // Back goes to the exit screen and finishes home.
        home.onBackPressed();
        assertEquals(ExitActivity.class.getName(), started(home));
        assertTrue(home.isFinishing());
    }

    /** Each app of the server's list shows once; a tap opens its store page. */
    static void assertShowsApps(Activity activity, GridView grid) throws Exception {
        // The list arrives from the server off the main thread, so the grid has no adapter until
        // it does.
        waitFor(() -> grid.getAdapter() != null);
        assertEquals(3, grid.getAdapter().getCount());
        Set<String> names = new HashSet<>();
        for (int i = 0; i < 3; i++) {
            names.add(((TextView) grid.getAdapter().getView(i, null, grid).findViewById(R.id.bottom_name)).getText().toString());
        }
        // The order may vary, so the names are compared as a set against the server's three apps.
        assertEquals(Set.of("Photo Frames", "Cartoon Camera", "Oil Painting"), names);
        grid.performItemClick(null, 0, 0);
        Intent market = shadowOf(activity).getNextStartedActivity();
        // Only the prefix is checked, since the app at position 0 is not fixed.
        assertTrue(market.getData().toString().startsWith("market://details?id=com.example."));
    }

    @Test
    public void homeShowsTheOtherApps() throws Exception {
        Monster_Activity_Home home = Robolectric.buildActivity(Monster_Activity_Home.class).setup().get();
        assertShowsApps(home, (GridView) home.findViewById(R.id.bottom_gridview));
    }

    @Test
    public void failedListLoadLeavesHomeAsItIs() throws Exception {
        // Stopping the server first makes the list request fail. Setting it to null keeps
        // stopServer from stopping it a second time.
        server.stop(0);
        server = null;
        Monster_Activity_Home home = Robolectric.buildActivity(Monster_Activity_Home.class).setup().get();
        // The task is run and awaited with get(), so the failure has happened before the checks.
        new ShuffleAppsTask(home).execute().get();
        idleFor(100);
        // A failed load leaves no adapter and no links.
        assertNull(((GridView) home.findViewById(R.id.bottom_gridview)).getAdapter());
        assertTrue(home.appLinks.isEmpty());
    }

    @Test
    public void exitShowsAppsAndItsButtonsAct() throws Exception {
        ExitActivity exit = Robolectric.buildActivity(ExitActivity.class).setup().get();
        assertShowsApps(exit, (GridView) exit.findViewById(R.id.gvAppList));

        exit.findViewById(R.id.btnyes).performClick();
        // Tapping the negative button closes the confirm dialog and leaves the activity open.
        AlertDialog dialog = answer(DialogInterface.BUTTON_NEGATIVE);
        assertEquals("Do you want to exit?", shadowOf(dialog).getMessage().toString());
        assertFalse(dialog.isShowing());
        assertFalse(exit.isFinishing());
        exit.findViewById(R.id.btnyes).performClick();
        answer(DialogInterface.BUTTON_POSITIVE);
        assertTrue(exit.isFinishing());

        ExitActivity other = Robolectric.buildActivity(ExitActivity.class).setup().get();
        // btnno leads back home instead of closing.
        other.findViewById(R.id.btnno).performClick();
        assertEquals(Monster_Activity_Home.class.getName(), started(other));
        assertTrue(other.isFinishing());
    }

    @Test
    public void privacyLoadsThePageAndBackClosesThroughTheAd() {
        Activity_Policy policy = Robolectric.buildActivity(Activity_Policy.class).setup().get();
        WebView web = (WebView) policy.findViewById(R.id.webView);
        // The page comes from the local server.
        assertEquals("http://localhost:8089/privacy.html", shadowOf(web).getLastLoadedUrl());
        idleFor(100);
        // Back first goes through the ad, so the activity finishes only after another 100 ms of
        // looper time.
        policy.onBackPressed();
        assertFalse(policy.isFinishing());
        idleFor(100);
        assertTrue(policy.isFinishing());

        Activity_Policy early = Robolectric.buildActivity(Activity_Policy.class).setup().get();
        // With the ad already showing, back finishes the activity at once.
        early.interstitialAd.show();
        early.onBackPressed();
        assertTrue(early.isFinishing());
    }
}
