package c.b.k;

import android.app.Activity;

/**
 * Stand-in for the support library's activity base class. The app's screens need only a plain
 * Activity, so this adds nothing to it.
 */
public class i_2 extends Activity {
}
