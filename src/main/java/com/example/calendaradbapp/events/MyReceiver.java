/*
 * Posts the event reminder through notificationReceiver.notify, and id 2 keeps it from replacing
 * the daily notification, which uses id 1.
 */
package com.example.calendaradbapp.events;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.example.calendaradbapp.receivers.notificationReceiver;
import com.telugu.calendar.R;

/**
 * An event's reminder alarm: posts the reminder notification.
 */
public class MyReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        notificationReceiver.notify(context, 2, context.getString(R.string.event_reminder));
    }
}
