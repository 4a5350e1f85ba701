/*
 * Starts the home screen against a local HTTP server that serves promotion JSON from a per-test
 * map, and checks the start-up promotion dialog, the exit prompt, the home buttons and ad display.
 * The promotion's day is kept in AppPrefs under promotionDateKey, and tests about something else
 * write today there first to keep the dialog away. Network answers arrive off the main thread, so
 * waitFor idles the main looper until the expected view or preference change shows up.
 */
package com.example.calendaradbapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.example.calendaradbapp.components.HomeActivity;
import com.example.calendaradbapp.events.EventsActivity;
import com.example.calendaradbapp.promotion.pramotion;
import com.sun.net.httpserver.HttpServer;
import com.telugu.calendar.R;

import app.settings.AppPrefs;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

public class HomeTest extends AppTest {
    /**
     * Its package is the one of the app's own R class, so it counts as installed and is passed
     * over when choosing an app to promote.
     */
    static final String INSTALLED = "{\"title\":\"Own\",\"appPackage\":\"com.telugu.calendar\",\"url_app\":\"\",\"url_image\":\"\"}";
    /**
     * Not installed and carrying a store link, so this is the entry that gets shown and that the
     * action button opens.
     */
    static final String NOT_INSTALLED = "{\"title\":\"Other\",\"desc\":\"Try it\",\"appPackage\":\"com.example.other\",\"url_app\":\"market://details?id=com.example.other\",\"url_image\":\"\"}";

    /**
     * Maps a request path to its response body; a path with no entry gets a 404 and an empty body.
     */
    final Map<String, String> served = new HashMap<>();
    HttpServer server;
    AppPrefs prefs;
    /**
     * Uses the same format the promotion day is compared against below, so the two strings can be
     * checked with equals.
     */
    String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());

    @Before
    public void serve() throws Exception {
        prefs = AppPrefs.getInstance(app());
        // Binds to loopback before each test and is stopped after it, so each test gets a fresh
        // handler over its own served map.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 8765), 0);
        server.createContext("/", exchange -> {
            String body = served.get(exchange.getRequestURI().getPath());
            byte[] bytes = body == null ? new byte[0] : body.getBytes(StandardCharsets.UTF_8);
            // A length of -1 sends the 404 with no body, while 200 sends exactly the UTF-8 bytes
            // of the entry.
            exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
    }

    @After
    public void stop() {
        server.stop(0);
    }

    String promotionDate() {
        // Gives null when no day has been recorded, which is the state a removed key brings back.
        return prefs.prefs.getString(prefs.promotionDateKey, null);
    }

    @Test
    public void promotionShowsTheFirstAppNotInstalledAndRecordsTheDay() throws Exception {
        // The installed entry comes first, so the dialog must skip it and show the second one.
        served.put("/pramotion.json", "{\"status\":true,\"promotion_array\":[" + INSTALLED + "," + NOT_INSTALLED + "]}");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof pramotion);
        waitFor(() -> dialog.findViewById(R.id.ly_content).getVisibility() == View.VISIBLE);
        assertEquals("Other", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(today, promotionDate());

        dialog.findViewById(R.id.bt_action).performClick();
        assertEquals("market://details?id=com.example.other", shadowOf(home).getNextStartedActivity().getDataString());
        // The action also logs a pramotion_action analytics event and closes the dialog.
        assertTrue(ShadowLog.getLogsForTag("Analytics").get(0).msg.contains("pramotion_action"));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void promotionWithoutLinkOrImageShowsAndCloses() throws Exception {
        // No url_app or url_image: the dialog still shows the title, and tapping the image only
        // closes it, starting nothing.
        served.put("/pramotion.json", "{\"status\":true,\"promotion_array\":[{\"title\":\"Bare\",\"appPackage\":\"com.example.bare\"}]}");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        waitFor(() -> dialog.findViewById(R.id.ly_content).getVisibility() == View.VISIBLE);
        assertEquals("Bare", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        dialog.findViewById(R.id.iv_image).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(shadowOf(home).getNextStartedActivity() == null);
    }

    @Test
    public void failedOrEmptyPromotionRecordsTheDayAndShowsNothing() throws Exception {
        // Nothing is served yet, so the fetch gets a 404; the day is still recorded and no
        // promotion stays showing.
        Robolectric.buildActivity(HomeActivity.class).setup();
        Dialog dialog = ShadowDialog.getLatestDialog();
        waitFor(() -> today.equals(promotionDate()));
        assertFalse(dialog.isShowing());

        // Removing the recorded day lets the next home screen fetch again, this time an empty
        // promotion_array, with the same outcome.
        prefs.prefs.edit().remove(prefs.promotionDateKey).apply();
        served.put("/pramotion.json", "{\"status\":true,\"promotion_array\":[]}");
        Robolectric.buildActivity(HomeActivity.class).setup();
        Dialog empty = ShadowDialog.getLatestDialog();
        waitFor(() -> today.equals(promotionDate()));
        assertFalse(empty.isShowing());
    }

    @Test
    public void exitWithOnlyInstalledOrNoAppsAsksBeforeClosing() throws Exception {
        prefs.prefs.edit().putString(prefs.promotionDateKey, today).apply();
        served.put("/exit_pramotion.json", "{\"status\":true,\"exit_promotion\":[" + INSTALLED + "]}");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // With today already recorded, no promotion dialog is created at all.
        assertTrue(ShadowDialog.getLatestDialog() == null);

        // Back fetches the exit promotion; when its only entry is installed the user is just
        // asked, and the negative button keeps the screen open.
        home.onBackPressed();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ask.isShowing());
        assertFalse(home.isFinishing());

        // Resetting the shadow drops the first dialog, so the wait below can only be met by the
        // new one.
        ShadowAlertDialog.reset();
        served.put("/exit_pramotion.json", "{\"status\":true,\"exit_promotion\":[]}");
        home.onBackPressed();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        // With an empty exit list, confirming finishes the home screen.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.isFinishing());
    }

    @Test
    public void homeOpensScreensSaysHiAndShowsAdsUntilRemoved() {
        prefs.prefs.edit().putString(prefs.promotionDateKey, today).apply();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Starting the screen produces exactly one "ad shown" log line.
        assertEquals(1, ShadowLog.getLogsForTag("Ads").stream().filter(log -> log.msg.startsWith("ad shown")).count());
        home.findViewById(R.id.tv_hi).performClick();
        assertEquals("hi", ShadowToast.getTextOfLatestToast());
        home.findViewById(R.id.bt_events).performClick();
        assertEquals(EventsActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.findViewById(R.id.bt_language).performClick();
        Intent language = shadowOf(home).getNextStartedActivity();
        assertEquals(LanguageSelectionActivity.class.getName(), language.getComponent().getClassName());
        assertFalse(language.getBooleanExtra("status", true));

        // Once ads are removed, a second home screen adds no ad log line, so the count stays at
        // one.
        prefs.setAdsRemoved(true);
        Robolectric.buildActivity(HomeActivity.class).setup();
        assertEquals(1, ShadowLog.getLogsForTag("Ads").stream().filter(log -> log.msg.startsWith("ad shown")).count());
    }
}
