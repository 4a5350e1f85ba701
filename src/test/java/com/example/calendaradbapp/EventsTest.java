/*
 * Exercises events for one fixed day: the editor saves, edits and deletes events in EventStore,
 * the list screen shows them through EventsAdapter, and a reminder schedules an alarm whose
 * receiver posts a notification. Helpers open the editor with a "date" extra for a new event, or
 * with a "data" extra carrying an existing EventItem. stored() reads back what the store holds for
 * DAY, newest first. Each test starts from an empty store because the base class clears the
 * EventStore singleton after every test.
 */
package com.example.calendaradbapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import c.b.k.AppHelpers;

import com.example.calendaradbapp.events.EventsActivity;
import com.example.calendaradbapp.events.EventsCreateActivity;
import com.example.calendaradbapp.events.MyReceiver;
import com.telugu.calendar.R;

import app.events.EventItem;
import app.events.EventStore;
import app.events.EventsAdapter;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class EventsTest extends AppTest {
    /**
     * Every helper and assertion uses this day, in the same dd-MM-yyyy pattern that the reminder
     * test parses with.
     */
    static final String DAY = "20-12-2030";

    EventsCreateActivity editor(Intent intent) {
        return Robolectric.buildActivity(EventsCreateActivity.class, intent).setup().get();
    }

    /**
     * Putting the item itself in the intent makes the editor edit that event instead of adding a
     * new one.
     */
    EventsCreateActivity editorFor(EventItem item) {
        return editor(new Intent(app(), EventsCreateActivity.class).putExtra("data", item));
    }

    void fill(EventsCreateActivity editor, String title, String time) {
        ((EditText) editor.findViewById(R.id.et_title)).setText(title);
        ((EditText) editor.findViewById(R.id.et_time)).setText(time);
    }

    List<EventItem> stored() {
        return EventStore.getInstance(app()).loadEvents(DAY);
    }

    /**
     * Saves a new event with no reminder; called several times in a row, it leaves the last one
     * added at position 0.
     */
    void add(String title) {
        EventsCreateActivity editor = editor(new Intent(app(), EventsCreateActivity.class).putExtra("date", DAY));
        fill(editor, title, "09:00 AM");
        editor.findViewById(R.id.bt_save).performClick();
    }

    @Test
    public void addedEventsAreListedNewestFirst() {
        EventsActivity list = Robolectric.buildActivity(EventsActivity.class,
                new Intent(app(), EventsActivity.class).putExtra("date", DAY)).setup().get();
        List<EventItem> shown = list.events;
        // Each round follows the real path: the add button's intent opens the editor, saving
        // returns RESULT_OK, and that result is handed back to the list so that it reloads.
        for (String title : new String[] {"Puja", "Lunch"}) {
            list.findViewById(R.id.bt_add).performClick();
            Intent open = shadowOf(list).getNextStartedActivity();
            EventsCreateActivity editor = editor(open);
            fill(editor, title, "10:30 AM");
            editor.findViewById(R.id.bt_save).performClick();
            assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
            shadowOf(list).receiveResult(open, Activity.RESULT_OK, null);
        }
        // Identity check: the list refreshes the List object it started with rather than assigning
        // a new one.
        assertTrue(shown == list.events);
        assertEquals(2, list.adapter.getItemCount());
        EventsAdapter.EventViewHolder row = list.adapter.onCreateViewHolder(new FrameLayout(list), 0);
        // Position 0 shows the second event, Lunch, which proves newest first; the bell stays GONE
        // because neither event set a reminder.
        list.adapter.onBindViewHolder(row, 0);
        assertEquals("Lunch", row.nameText.getText().toString());
        assertEquals("10:30 AM", row.timeText.getText().toString());
        assertEquals(View.GONE, row.bellIcon.getVisibility());

        // Tapping a row opens the editor with that row's EventItem in the "data" extra.
        row.cardView.performClick();
        Intent edit = shadowOf(list).getNextStartedActivity();
        assertEquals("Lunch", ((EventItem) edit.getSerializableExtra("data")).title);
    }

    @Test
    public void editingTheFirstKeepsPositionsSoTheLastCanBeDeleted() {
        add("A");
        add("B");
        add("C");
        // With A, B and C added, position 0 is C; editing it to C2 must keep it at position 0, so
        // position 2 is still A, and deleting it leaves C2 then B.
        EventsCreateActivity editor = editorFor(stored().get(0));
        fill(editor, "C2", "11:00 AM");
        editor.findViewById(R.id.bt_save).performClick();

        editor = editorFor(stored().get(2));
        editor.findViewById(R.id.bt_delete).performClick();
        editor.alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper lets whatever the dialog's button posted run before the store is
        // read back.
        shadowOf(Looper.getMainLooper()).idle();
        List<EventItem> left = stored();
        assertEquals(2, left.size());
        assertEquals("C2", left.get(0).title);
        assertEquals("B", left.get(1).title);
    }

    @Test
    public void reminderThirtyMinutesBeforeSetsTheAlarmAndNotifies() throws Exception {
        EventsCreateActivity editor = editor(new Intent(app(), EventsCreateActivity.class).putExtra("date", DAY));
        fill(editor, "Puja", "06:45 PM");
        editor.reminder.setChecked(true);
        // Option 2 is thirty minutes before, so an event at 06:45 PM needs an alarm at 06:15 PM on
        // DAY; that time is parsed below in the default time zone with English AM/PM.
        editor.reminderOption.setSelection(2);
        editor.findViewById(R.id.bt_save).performClick();
        long at = new SimpleDateFormat("dd-MM-yyyy hh:mm a", Locale.ENGLISH).parse(DAY + " 06:15 PM").getTime();
        assertTrue(shadowOf((AlarmManager) app().getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms()
                .stream().anyMatch(alarm -> alarm.triggerAtTime == at));

        // The receiver is called directly with an empty intent, and the notification it posts must
        // use the app's channel.
        new MyReceiver().onReceive(app(), new Intent());
        NotificationManager manager = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(AppHelpers.CHANNEL_ID, shadowOf(manager).getAllNotifications().get(0).getChannelId());
    }

    @Test
    public void emptyTitleOrBadTimeSavesNothing() {
        EventsCreateActivity editor = editor(new Intent(app(), EventsCreateActivity.class).putExtra("date", DAY));
        // A title of only a space counts as missing; once a title is given, hour 25 with minute 99
        // is rejected as an invalid time. In both cases the editor stays open and nothing is
        // saved.
        fill(editor, " ", "09:00 AM");
        editor.findViewById(R.id.bt_save).performClick();
        assertEquals(app().getString(R.string.title_required), ShadowToast.getTextOfLatestToast());
        fill(editor, "Puja", "25:99");
        editor.findViewById(R.id.bt_save).performClick();
        assertEquals(app().getString(R.string.date_time_invalid), ShadowToast.getTextOfLatestToast());
        assertFalse(editor.isFinishing());
        assertTrue(stored().isEmpty());
    }

    @Test
    public void deleteCancelledKeepsAndConfirmedRemoves() {
        add("A");
        EventsCreateActivity editor = editorFor(stored().get(0));
        editor.findViewById(R.id.bt_delete).performClick();
        // Cancelling only dismisses the dialog; confirming marks the event deleted, returns
        // RESULT_OK and closes the editor.
        editor.alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(editor.alertDialog.isShowing());
        assertFalse(editor.isFinishing());
        assertEquals(1, stored().size());

        editor.findViewById(R.id.bt_delete).performClick();
        editor.alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(editor.eventDeleted);
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        assertTrue(editor.isFinishing());
        assertTrue(stored().isEmpty());
    }
}
