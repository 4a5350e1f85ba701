package com.facebook.ads;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the ad network's SDK: no ad service is reached here, starting it is only logged.
 */
public final class AudienceNetworkAds {
    public static void initialize(Context context) {
        Log.i("Ads", "ad network initialized for " + context.getPackageName());
    }
}
