/*
 * Robolectric tests of app start-up, the daily notification and the language screen. They expect
 * the application's start-up to have run already before each test, which is why an alarm and the
 * notification channel exist without further setup. AppPrefs flags steer each case:
 * set_first(true) makes the next start count as first, and sethome_first(false) makes the plain
 * language screen forward to home.
 */
package com.example.calendaradbapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.TextView;

import c.b.k.AppHelpers;

import com.example.calendaradbapp.components.HomeActivity;
import com.example.calendaradbapp.receivers.notificationReceiver;
import com.example.calendaradbapp.receivers.rebootReceiver;
import com.telugu.calendar.R;

import app.data.core.loader.MainClass;
import app.settings.AppPrefs;
import app.support.util.AppUtils;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;

public class AppStartTest extends AppTest {

    /**
     * Shadow of the system AlarmManager, which records each alarm set through it.
     */
    ShadowAlarmManager alarms() {
        return shadowOf((AlarmManager) app().getSystemService(Context.ALARM_SERVICE));
    }

    @Test
    public void firstStartSchedulesNineOClockOnceAndEnablesRebootReceiver() {
        assertEquals(1, alarms().getScheduledAlarms().size());
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, app().getPackageManager()
                .getComponentEnabledSetting(new ComponentName(app(), rebootReceiver.class)));
        ((application) app()).onCreate();
        // A second onCreate must not add another alarm, so the count stays 1.
        assertEquals(1, alarms().getScheduledAlarms().size());

        // A first start at 15:00 local time still schedules 9:00.
        TimeZone zone = TimeZone.getDefault();
        // Picks a whole-hour GMT offset in -12..11 that puts local time at 15:xx now; for example,
        // UTC hour 10 gives floorMod(17, 24) - 12 = 5, so GMT+5, and UTC hour 20 gives 7 - 12 =
        // -5.
        int offset = Math.floorMod(15 - Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY) + 12, 24) - 12;
        try {
            TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+d", offset)));
            // Marks the app as never started, so the next onCreate schedules again under the
            // shifted zone.
            AppPrefs.getInstance(app()).set_first(true);
            ((application) app()).onCreate();
            Calendar at = Calendar.getInstance();
            // The trigger time is converted in the shifted default zone, so the check is against
            // local 9:00.
            at.setTimeInMillis(alarms().getNextScheduledAlarm().triggerAtTime);
            assertEquals(9, at.get(Calendar.HOUR_OF_DAY));
            assertEquals(0, at.get(Calendar.MINUTE));
        } finally {
            // The default zone is process-wide, so it is restored even when an assertion fails.
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void dailyNotificationIsPostedOnTheAppChannel() {
        new notificationReceiver().onReceive(app(), new Intent());
        NotificationManager manager = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        // The channel must already exist, since notify only names it.
        assertNotNull(manager.getNotificationChannel(AppHelpers.CHANNEL_ID));
        Notification posted = shadowOf(manager).getAllNotifications().get(0);
        assertEquals(AppHelpers.CHANNEL_ID, posted.getChannelId());
        assertEquals(app().getString(R.string.daily_notification), shadowOf(posted).getContentText());
    }

    @Test
    public void choosingTeluguSavesItOpensHomeAndAppliesTe() {
        LanguageSelectionActivity screen = Robolectric.buildActivity(LanguageSelectionActivity.class).setup().get();
        // Checks that the view binding points at the same views as the inflated layout.
        assertEquals(screen.findViewById(R.id.iv_close), screen.binding.ivClose);
        assertEquals(app().getString(R.string.choose_language), screen.binding.tvStartsOn.getText().toString());
        screen.findViewById(R.id.tv_te).performClick();

        // The choice is read from device-protected storage, where AppHelpers.applySavedLanguage
        // also reads it.
        Context storage = app().createDeviceProtectedStorageContext();
        assertEquals("te", storage.getSharedPreferences("local_helper", Context.MODE_PRIVATE)
                .getString("Locale.Helper.Selected.Language", null));
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(screen.isFinishing());
        // Choosing a language also fills MainClass's loaders, and the event loader must yield at
        // least one node.
        assertTrue(MainClass.getInstance().eventNodeLoader.nodes.getLength() > 0);

        // Starting home with the forwarded intent shows te applied to the default locale, the
        // resource configuration and AppUtils.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        assertEquals("te", Locale.getDefault().getLanguage());
        assertEquals("te", home.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals("te", AppUtils.getLanguage());
        assertEquals("te", AppUtils.getLanguage());
    }

    @Test
    public void laterStartSkipsToHome() {
        AppPrefs.getInstance(app()).sethome_first(false);
        LanguageSelectionActivity screen = Robolectric.buildActivity(LanguageSelectionActivity.class).setup().get();
        assertEquals(HomeActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void statusFalseKeepsTheScreenUntilClosed() {
        AppPrefs.getInstance(app()).sethome_first(false);
        Intent intent = new Intent(app(), LanguageSelectionActivity.class).putExtra("status", false);
        ActivityController<LanguageSelectionActivity> controller = Robolectric.buildActivity(LanguageSelectionActivity.class, intent).setup();
        LanguageSelectionActivity screen = controller.get();
        // With status false nothing is started, and the screen stays open until iv_close is
        // clicked.
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertFalse(screen.isFinishing());
        assertEquals(app().getString(R.string.english), ((TextView) screen.findViewById(R.id.tv_en)).getText().toString());
        screen.findViewById(R.id.iv_close).performClick();
        assertTrue(screen.isFinishing());
    }
}
