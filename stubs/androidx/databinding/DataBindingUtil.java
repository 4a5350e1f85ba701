package androidx.databinding;

import app.calendar.ActivityBindingMapper;

/**
 * Stand-in for the data-binding library's entry point: the app's mapper and the default component.
 */
public class DataBindingUtil {
    public static DataBinderMapper sMapper = new ActivityBindingMapper();
    public static DataBindingComponent sDefaultComponent = null;
}
