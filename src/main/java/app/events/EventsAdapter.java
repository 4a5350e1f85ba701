/*
 * RecyclerView adapter that shows each EventItem as a card with its time and title, plus a bell
 * icon when a reminder is on. Tapping a card hands the event to an OpenCreateListener, which uses
 * the adapter's listener to start the editor.
 */
package app.events;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.telugu.calendar.R;

import java.util.ArrayList;

public class EventsAdapter extends RecyclerView.Adapter<EventsAdapter.EventViewHolder> {

    /**
     * The list is kept as given, so changes to it appear only after the adapter is notified.
     */
    public ArrayList<EventItem> events;
    /**
     * Must be an EventsActivity, since OpenCreateListener casts it to one when a card is tapped.
     */
    public EventClickListener listener;

    public EventsAdapter(ArrayList<EventItem> events, EventClickListener listener) {
        this.events = events;
        this.listener = listener;
    }

    @Override
    public EventViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching, because RecyclerView adds the item view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.event_item, parent, false);
        return new EventViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(EventViewHolder holder, int position) {
        EventItem event = events.get(position);

        // Bind data to views
        holder.timeText.setText(event.time);
        holder.nameText.setText(event.title);

        // Show/Hide bell icon
        if (event.reminderEnabled) {
            holder.bellIcon.setVisibility(View.VISIBLE);
        } else {
            // GONE also frees the icon's space, so rows without reminders lay out without it.
            holder.bellIcon.setVisibility(View.GONE);
        }

        // Handle click to open edit activity
        holder.cardView.setOnClickListener(new OpenCreateListener(this, event));
    }

    @Override
    public int getItemCount() {
        return events.size();
    }

    // Define interface for handling click
    public interface EventClickListener {
    }

    // ViewHolder class
    public static class EventViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText, timeText;
        public ImageView bellIcon;
        public CardView cardView;

        /**
         * Looks up the four views once, so binding does not search the item view each time.
         */
        public EventViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.tv_eventname);
            timeText = itemView.findViewById(R.id.tv_time);
            bellIcon = itemView.findViewById(R.id.iv_bell);
            cardView = itemView.findViewById(R.id.cv_event);
        }
    }
}
