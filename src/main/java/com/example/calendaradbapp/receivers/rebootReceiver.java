/*
 * Boot listener that schedules a repeating daily broadcast to notificationReceiver, starting at
 * 9:00 local time today. Because the repetition is inexact, the system may shift each firing to
 * batch it with other alarms.
 */
package com.example.calendaradbapp.receivers;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Calendar;

/**
 * After a reboot, sets the daily 9:00 alarm again (the app enables this receiver on every start).
 */
public class rebootReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // Any other action delivered here is ignored.
        if (Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())) {
            // Only hour, minute and second are set, so the start stays on the current date.
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.HOUR_OF_DAY, 9);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            ((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).setInexactRepeating(AlarmManager.RTC_WAKEUP,
                    calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY,
                    PendingIntent.getBroadcast(context, 0, new Intent(context, notificationReceiver.class), 0));
        }
    }
}
