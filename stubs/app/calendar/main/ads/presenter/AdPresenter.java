package app.calendar.main.ads.presenter;

import android.app.Activity;
import android.util.Log;

/**
 * Stand-in for the ad presenter: no ad service is reached here, showing an ad is only logged.
 */
public class AdPresenter {
    public final Activity activity;

    public AdPresenter(Activity activity) {
        this.activity = activity;
    }

    public void show() {
        Log.i("Ads", "ad shown on " + activity.getClass().getSimpleName());
    }
}
