/*
 * Sends a click event through the FirebaseAnalytics instance from the constructor, with id under
 * "ClickId" in a Bundle and category as the second argument.
 */
package app.analytics;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import d.e.b.c.g.b.s6;

public class AnalyticsLogger {
    public FirebaseAnalytics firebaseAnalytics;

    public void logEvent(int id, String category) {
        Bundle bundle = new Bundle();
        bundle.putInt("ClickId", id);
        // Flag c_4 picks the path; the other path also passes "app" and session.a.n.a().
        if (firebaseAnalytics.c_4) {
            firebaseAnalytics.b.e(null, category, bundle, false, true,  null);
        } else {
            s6 session = firebaseAnalytics.a.t();
            session.F("app", category, bundle, false, true, session.a.n.a());
        }
    }

    public AnalyticsLogger(Context context) {
        firebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }
}
