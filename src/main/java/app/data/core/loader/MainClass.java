package app.data.core.loader;

import android.app.Activity;

import app.festival.CalendarNodeLoader;
import app.festival.EventNodeLoader;

/**
 * Keeps the node loaders of the current year once the language is chosen.
 */
public class MainClass {
    public static MainClass instance;
    public CalendarNodeLoader calendarNodeLoader;
    public EventNodeLoader eventNodeLoader;

    public static MainClass getInstance() {
        if (instance == null) instance = new MainClass();
        return instance;
    }

    public void loadMainClass(Activity activity) {
        calendarNodeLoader = new CalendarNodeLoader(activity);
        eventNodeLoader = new EventNodeLoader(activity);
    }
}
