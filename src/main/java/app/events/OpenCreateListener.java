/*
 * Click handler for an event card. It opens EventsCreateActivity for a result, attaching the event
 * as the serializable extra "data" and using request code REQUEST_CREATE.
 */
package app.events;

import android.content.Intent;
import android.view.View;

import com.example.calendaradbapp.events.EventsActivity;
import com.example.calendaradbapp.events.EventsCreateActivity;

public class OpenCreateListener implements View.OnClickListener {

	public final EventsAdapter adapter;
	public final EventItem event;

	public OpenCreateListener(EventsAdapter adapter, EventItem event) {
		this.adapter = adapter;
		this.event = event;
	}

	@Override
	public void onClick(View view) {
		// Throws ClassCastException unless the adapter's listener is an EventsActivity.
		EventsActivity activity = (EventsActivity) adapter.listener;
		// Open the editor with the tapped event
		activity.startActivityForResult(new Intent(activity, EventsCreateActivity.class).putExtra("data", event),
				EventsActivity.REQUEST_CREATE);
	}
}
