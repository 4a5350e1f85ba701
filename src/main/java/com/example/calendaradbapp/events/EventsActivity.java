/*
 * Lists the stored events of one day and lets the user add one. The day comes from the "date"
 * extra or defaults to today in dd-MM-yyyy, the same text passed to loadEvents and prefilled in
 * the editor. After the editor returns RESULT_OK, from either a save or a delete, the list is
 * reloaded from the store.
 */
package com.example.calendaradbapp.events;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.support.util.AppUtils;

import com.example.calendaradbapp.components.BaseActivity;
import com.telugu.calendar.R;

import app.events.EventItem;
import app.events.EventStore;
import app.events.EventsAdapter;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * The events of one day (extra "date", dd-MM-yyyy, else today); a row opens it in the editor.
 */
public class EventsActivity extends BaseActivity implements EventsAdapter.EventClickListener {
    /**
     * Request code that lets onActivityResult recognise results from EventsCreateActivity.
     */
    public static final int REQUEST_CREATE = 22;

    public String date;
    public ArrayList<EventItem> events;
    public EventsAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_events);
        date = getIntent().getStringExtra("date");
        if (date == null) {
            date = AppUtils.formatDate(Calendar.getInstance(), "dd-MM-yyyy");
        }
        ((TextView) findViewById(R.id.tv_date)).setText(date);
        events = EventStore.getInstance(this).loadEvents(date);
        adapter = new EventsAdapter(events, this);
        RecyclerView list = findViewById(R.id.rv_events);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        findViewById(R.id.bt_add).setOnClickListener(view -> startActivityForResult(
                new Intent(this, EventsCreateActivity.class).putExtra("date", date), REQUEST_CREATE));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CREATE && resultCode == Activity.RESULT_OK) {
            // The list is refilled in place, keeping the object handed to the adapter at creation,
            // and notifyDataSetChanged redraws the rows; a cancelled editor leaves the list
            // untouched.
            events.clear();
            events.addAll(EventStore.getInstance(this).loadEvents(date));
            adapter.notifyDataSetChanged();
        }
    }
}
