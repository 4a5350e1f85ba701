/*
 * Serializable event record; EventStore writes it as JSON under storageKey, and position is its
 * index there.
 */
package app.events;

import java.io.Serializable;
import java.util.Calendar;

public class EventItem implements Serializable {
    public String title, place, date, time, notes, storageKey;
    public boolean reminderEnabled;
    public int reminderOption;
    public int position = -1;
    public Calendar reminderTime;
}
