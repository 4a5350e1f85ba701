package d.a.a.b;

import android.util.Log;

/**
 * Stand-in for the billing library's logger.
 */
public final class a_2 {
    public static void h(String tag, String message) {
        Log.w(tag, message);
    }
}
