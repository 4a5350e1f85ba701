package com.example.calendaradbapp;

import android.app.AlarmManager;
import android.app.Application;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.Log;

import c.b.k.AppHelpers;

import com.example.calendaradbapp.receivers.notificationReceiver;
import com.example.calendaradbapp.receivers.rebootReceiver;
import com.facebook.ads.AudienceNetworkAds;

import app.settings.AppPrefs;

import java.util.Calendar;

public class application extends Application
{


    public static application instance;
    @Override
    public void onCreate() {
        super.onCreate();

        instance = this;
        AudienceNetworkAds.initialize(this);
        boolean isFirst=AppPrefs.getInstance(this).get_first();
        // First start only, so the daily alarm is registered once.
        if (isFirst){

            AppHelpers.createNotificationChannel(getApplicationContext());
            Context context=getApplicationContext();
            Log.e("utility", "in alaram");
            // Set the alarm to start at 9:00
            Calendar calendar = Calendar.getInstance();
            // HOUR_OF_DAY is the 24-hour field, so this is 9:00 AM whenever it runs.
            calendar.set(Calendar.HOUR_OF_DAY, 9);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);

// With setInexactRepeating(), you have to use one of the AlarmManager interval
// constants, such as AlarmManager.INTERVAL_DAY.

            Intent intentAlarm = new Intent(context,notificationReceiver.class);


            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intentAlarm, 0);

            if (alarmManager != null) {
                // Inexact, so the system may move each delivery to batch it with other alarms.
                alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(),
                        AlarmManager.INTERVAL_DAY, pendingIntent);
            }

            // Cleared only after scheduling, so later starts don't register the alarm again.
            AppPrefs.getInstance(this).set_first(false);

        }

        ComponentName receiver = new ComponentName(getApplicationContext(), rebootReceiver.class);
        PackageManager pm = getApplicationContext().getPackageManager();

        // Runs on every start, not just the first, so the daily alarm is set again after a reboot.
        // DONT_KILL_APP keeps the process running while the state changes.
        pm.setComponentEnabledSetting(receiver,PackageManager.COMPONENT_ENABLED_STATE_ENABLED,PackageManager.DONT_KILL_APP);

    }

    @Override
    public void attachBaseContext(Context newBase) {
        AppHelpers.applySavedLanguage(newBase);
        super.attachBaseContext(newBase);

    }
}
