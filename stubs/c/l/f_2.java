package c.l;

import app.calendar.ActivityBindingMapper;

/**
 * Stand-in for the data-binding library's entry point: the app's mapper and the default component.
 */
public class f_2 {
    public static c_2 a = new ActivityBindingMapper();
    public static e_2 b = null;
}
