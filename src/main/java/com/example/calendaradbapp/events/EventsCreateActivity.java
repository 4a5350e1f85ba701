/*
 * Editor for one event, in add or edit mode depending on whether the "data" extra carries an
 * EventItem. In edit mode the fields are filled from that item, and a delete button opens a
 * confirm dialog whose Yes button goes to DeleteEventListener. In add mode a fresh EventItem is
 * used and only the date is prefilled. save validates the input, copies every field into
 * eventItem, hands it to EventStore with the editing flag and returns RESULT_OK so EventsActivity
 * reloads.
 */
package com.example.calendaradbapp.events;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.Toast;

import com.example.calendaradbapp.components.BaseActivity;
import com.telugu.calendar.R;

import app.events.EventItem;
import app.events.EventStore;
import app.settings.DeleteEventListener;
import app.settings.DismissQuietListener;
import app.settings.EventDialogHost;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Adds an event (extra "date" prefills its day) or edits and deletes one (extra "data").
 */
public class EventsCreateActivity extends BaseActivity implements EventDialogHost {
    /**
     * Kept in a field because DeleteEventListener reaches back through the host to dismiss it.
     */
    public AlertDialog alertDialog;
    public EventItem eventItem;
    /**
     * Set by DeleteEventListener just before it finishes this screen.
     */
    public boolean eventDeleted;
    public boolean editing;

    public EditText title, place, date, time, notes;
    public Switch reminder;
    public Spinner reminderOption;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_events_create);
        title = findViewById(R.id.et_title);
        place = findViewById(R.id.et_place);
        date = findViewById(R.id.et_date);
        time = findViewById(R.id.et_time);
        notes = findViewById(R.id.et_notes);
        reminder = findViewById(R.id.sw_reminder);
        reminderOption = findViewById(R.id.sp_reminder);
        // reminderOption saves the selected index into R.array.reminder_options, so reordering
        // that array changes the meaning of saved events.
        reminderOption.setAdapter(ArrayAdapter.createFromResource(this, R.array.reminder_options,
                android.R.layout.simple_spinner_item));
        eventItem = (EventItem) getIntent().getSerializableExtra("data");
        editing = eventItem != null;
        if (editing) {
            title.setText(eventItem.title);
            place.setText(eventItem.place);
            date.setText(eventItem.date);
            // saveEvent replaces the edited entry within its own day's list.
            date.setEnabled(false);
            time.setText(eventItem.time);
            notes.setText(eventItem.notes);
            reminder.setChecked(eventItem.reminderEnabled);
            reminderOption.setSelection(eventItem.reminderOption);
            findViewById(R.id.bt_delete).setOnClickListener(view -> alertDialog = new AlertDialog.Builder(this)
                    .setMessage(R.string.delete_event)
                    .setPositiveButton(R.string.yes, new DeleteEventListener(this))
                    .setNegativeButton(R.string.no, new DismissQuietListener(this))
                    .show());
        } else {
            eventItem = new EventItem();
            date.setText(getIntent().getStringExtra("date"));
            findViewById(R.id.bt_delete).setVisibility(android.view.View.GONE);
        }
        findViewById(R.id.bt_save).setOnClickListener(view -> save());
    }

    public void save() {
        String titleText = title.getText().toString().trim();
        if (titleText.isEmpty()) {
            Toast.makeText(this, R.string.title_required, Toast.LENGTH_SHORT).show();
            return;
        }
        // The date and time texts are joined and parsed together. The English locale fixes the
        // AM/PM markers whatever language is active, and strict parsing rejects values such as
        // 13:30 PM or a 31st in a 30-day month instead of rolling them over.
        SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy hh:mm a", Locale.ENGLISH);
        format.setLenient(false);
        Calendar when = Calendar.getInstance();
        try {
            when.setTime(format.parse(date.getText() + " " + time.getText()));
        } catch (ParseException e) {
            Toast.makeText(this, R.string.date_time_invalid, Toast.LENGTH_SHORT).show();
            return;
        }
        // Fields are written only after both checks pass, so a rejected save leaves eventItem
        // unchanged.
        eventItem.title = titleText;
        eventItem.place = place.getText().toString();
        eventItem.date = date.getText().toString();
        eventItem.time = time.getText().toString();
        eventItem.notes = notes.getText().toString();
        eventItem.reminderEnabled = reminder.isChecked();
        eventItem.reminderOption = reminderOption.getSelectedItemPosition();
        // The reminder time is the parsed moment; for example, the date text plus 07:30 PM gives
        // 19:30 on that day.
        eventItem.reminderTime = when;
        EventStore.getInstance(this).saveEvent(eventItem.date, eventItem, editing);
        setResult(Activity.RESULT_OK);
        finish();
    }
}
