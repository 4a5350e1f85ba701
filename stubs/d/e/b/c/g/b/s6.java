package d.e.b.c.g.b;

import android.os.Bundle;
import android.util.Log;

/**
 * Stand-in for the analytics service's event recorder. No analytics service can be reached here:
 * each event is written to the log under the tag "Analytics" and nothing is sent.
 */
public class s6 {
    public final Scope a;

    public s6(Scope scope) {
        this.a = scope;
    }

    /** Records event name from origin with params at timeMillis. */
    public void F(String origin, String name, Bundle params, boolean b1, boolean b2, long timeMillis) {
        Log.i("Analytics", origin + " " + name + " " + params + " at " + timeMillis);
    }

    /** The same, from the app when origin is null and now when timeMillis is null. */
    public void e(String origin, String name, Bundle params, boolean b1, boolean b2, Long timeMillis) {
        F(origin == null ? "app" : origin, name, params, b1, b2,
                timeMillis == null ? a.n.a() : timeMillis);
    }

    /** Where recorders come from, with the clock they stamp events with. */
    public static class Scope {
        public final Clock n = new Clock();

        public s6 t() {
            return new s6(this);
        }
    }

    public static class Clock {
        public long a() {
            return System.currentTimeMillis();
        }
    }
}
