package com.google.firebase.analytics;

import android.content.Context;

import d.e.b.c.g.b.s6;

/**
 * Stand-in for the analytics service's client. No analytics service can be reached here: events
 * go to s6, which writes them to the log. c_4 chooses the recorder b over a's.
 */
public final class FirebaseAnalytics {
    public static FirebaseAnalytics instance;

    public final boolean c_4 = false;
    public final s6.Scope a = new s6.Scope();
    public final s6 b = new s6(a);

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) instance = new FirebaseAnalytics();
        return instance;
    }
}
