/*
 * Daily alarm target, plus the posting helper that both it and the event reminder use.
 */
package com.example.calendaradbapp.receivers;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import c.b.k.AppHelpers;

import com.telugu.calendar.R;

/**
 * The daily alarm: posts the day's notification, which opens the app.
 */
public class notificationReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        notify(context, 1, context.getString(R.string.daily_notification));
    }

    /** Posts text on the app's channel under id; tapping it opens the launcher screen. */
    public static void notify(Context context, int id, String text) {
        // The launcher intent of this package, so a tap opens whichever screen the app starts
        // with.
        Intent open = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // From API 26 a notification must name a channel, here the one AppHelpers creates; older
        // versions take none.
        Notification.Builder builder = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O
                ? new Notification.Builder(context, AppHelpers.CHANNEL_ID) : new Notification.Builder(context);
        // id also serves as the PendingIntent request code, so the daily and reminder
        // notifications get separate intents, and auto cancel removes a notification once it is
        // tapped.
        Notification notification = builder.setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(text)
                .setContentIntent(PendingIntent.getActivity(context, id, open, 0))
                .setAutoCancel(true)
                .build();
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).notify(id, notification);
    }
}
