/*
 * Stores events as JSON arrays in a private preferences file, one array per key, where each
 * element is a Gson-serialized event kept as a string. saveEvent puts the saved event first and
 * renumbers the rest, deleteEvent removes one by position and renumbers, and loadEvents reads them
 * back. A save with a reminder enabled also schedules one broadcast alarm.
 */
package app.events;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import app.support.util.AppUtils;

import com.example.calendaradbapp.events.MyReceiver;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;

public class EventStore {
    @SuppressLint("StaticFieldLeak")
    public static EventStore instance;
    public Context context;

    public SharedPreferences prefs;

    public EventStore(Context context) {
        this.context = context;
        this.prefs = context.getSharedPreferences("events_pref", Context.MODE_PRIVATE);
    }

    public static EventStore getInstance(Context context) {
        if (instance == null) instance = new EventStore(context);
        return instance;
    }

    public void deleteEvent(EventItem item){
        String sharedData = readJson(item.storageKey);
        JSONArray eventsArray = null;
        try {
            eventsArray = new JSONArray(sharedData);
            Log.e("delete",""+item.position);
            Log.e("delete",""+eventsArray.length());
            // Removal goes by the stored position, so position must match the item's index in the
            // array. The remaining events are then renumbered: deleting index 1 of three leaves
            // two events at positions 0 and 1.
            eventsArray.remove(item.position);
            JSONArray newEventsArray = new JSONArray();
            for (int i = 0; i < eventsArray.length(); i++) {
                Gson gson = new Gson();
                EventItem event = gson.fromJson(eventsArray.getString(i), EventItem.class);
                event.position = i;
                newEventsArray.put(gson.toJson(event));
            }
            prefs.edit().putString(item.storageKey, newEventsArray.toString()).apply();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public ArrayList<EventItem> loadEvents(String key) {
        Log.e("key in array", key);
        String sharedData = prefs.getString(key, null);
        ArrayList<EventItem> results = new ArrayList<>();

        // A missing key gives an empty list. A parse error stops the loop and returns the events
        // read so far.
        if (sharedData != null) {
            try {
                JSONArray eventsArray = new JSONArray(sharedData);
                for (int i = 0; i < eventsArray.length(); i++) {
                    Gson gson = new Gson();
                    EventItem event = gson.fromJson(eventsArray.getString(i), EventItem.class);
                    results.add(event);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return results;
    }

    public final void saveEvent(String key, EventItem saved, boolean update) {
        Log.e("key", key);
        String sharedData = prefs.getString(key, null);
        Gson gson = new Gson();
        JSONArray newArray = new JSONArray();

        // The old index must be read before position is reset, because update mode uses it to skip
        // the old copy.
        int positionChanged = saved.position;
        saved.position = 0;
        saved.storageKey = key;
        // It's null and we need to add the first item
        if (sharedData == null) {
            Log.e("mshared data before", "null");
            newArray.put(gson.toJson(saved));
        } else {
            Log.e("mshared data before", prefs.getString(key, null));
            newArray.put(gson.toJson(saved)); // Add the saved event first
            try {
                JSONArray oldArray = new JSONArray(sharedData);
                for (int i = 0; i < oldArray.length(); i++) {
                    EventItem event;
                    if (!update) {
                        event = gson.fromJson(oldArray.getString(i), EventItem.class);
                        event.position = i + 1; // update position
                    } else {
                        if (i == positionChanged) continue; // skip the changed one
                        event = gson.fromJson(oldArray.getString(i), EventItem.class);
                        // Example: old [A, B, C], updating B (position 1), gives [B, A, C] with A
                        // at 1 and C at 2. A new event instead shifts every old one up by one.
                        event.position = newArray.length(); // its index in the new array
                    }
                    newArray.put(gson.toJson(event)); // Add remaining events
                }
            } catch (JSONException e) {
                // On a parse error the array is still written, holding the saved event and any
                // entries copied before the failure.
                Log.e("mshared data error", Objects.requireNonNull(e.getLocalizedMessage()));
            }
        }

        // Save the updated JSON array to SharedPreferences
        prefs.edit().putString(key, newArray.toString()).apply();

        // Handle reminder scheduling
        if (saved.reminderEnabled) {
            Log.e("remainder in", "in");
            var reminderTime = saved.reminderTime;
            // Options 1, 2 and 3 move the alarm 10 minutes, 30 minutes or one hour earlier, so
            // 09:00 with option 2 fires at 08:30; any other value leaves the time as is. This
            // changes the event's own Calendar after its JSON has already been written.
            switch (saved.reminderOption) {
                case 1 -> reminderTime.add(Calendar.MINUTE, -10);
                case 2 -> reminderTime.add(Calendar.MINUTE, -30);
                case 3 -> reminderTime.add(Calendar.HOUR_OF_DAY, -1);
            }

            Log.e("time in remainder", AppUtils.formatDate(reminderTime, "hh:mm a"));

            // Set reminder using AlarmManager
            Intent intent = new Intent(context, MyReceiver.class);
            // A fixed request code with FLAG_UPDATE_CURRENT yields the same PendingIntent each
            // time, so a new save replaces any reminder alarm set before it.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            if (alarmManager != null) {
                alarmManager.set(AlarmManager.RTC_WAKEUP, reminderTime.getTimeInMillis(), pendingIntent);
            }
        }

        Log.e("mshared data after", prefs.getString(key, null));
    }

    public final String readJson(String key) {
        // Returns the raw stored array text, or null when the key was never written.
        return prefs.getString(key, null);
    }
}
