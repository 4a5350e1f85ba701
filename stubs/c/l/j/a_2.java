package c.l.j;

import com.telugu.calendar.R;

/**
 * Stand-in for the data-binding library's resource ids: the view tag key a binding is kept under.
 */
public final class a_2 {
    public static final int dataBinding = R.id.dataBinding;
}
