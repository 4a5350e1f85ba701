/*
 * Wraps a private preferences file named "pref" behind one shared instance. Key names are held as
 * fields, with typed getters and setters for first-run flags, purchase state and ad settings.
 * Setters save with apply, so reads see the new value at once while the disk write happens in the
 * background.
 */
package app.settings;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPrefs {

    /**
     * Key strings are used exactly as written, spelling included; changing one makes values stored
     * under the old key unreadable.
     */
    public String promotionDateKey = "promotion_date";
    public String notificationKey = "Notification";
    public String menuPromotionDateKey = "menu_pramotion_date";
    public String menuPromotionDataKey = "menu_pramotion_data";
    public String exitPromotionDateKey= "exit_pramotion_date";
    public String exitPromotionDataKey = "exit_pramotion_data";
    public String  shopDateKey= "shop_date";
    public String shopDataKey = "shop_data";
    public String appListDateKey= "appList_date";
    public String appListDataKey = "appList_data";
    public  String homeFirstKey = "Home_first";
    public  String firstKey = "First";
    public String purchaseStateKey = "purchase_state";
    public String adsRemovedKey = "ads_removed";
    public String showAdsKey = "show_ads";

    public SharedPreferences prefs;

    public static AppPrefs instance;

    public AppPrefs(Context c) {
        prefs = c.getSharedPreferences("pref", Context.MODE_PRIVATE);
    }

    public static AppPrefs getInstance(Context c) {
        // The first caller's context decides the preferences handle for the whole process.
        if (instance == null) instance = new AppPrefs(c);
        return instance;
    }

    public boolean get_is_home_first() {
        // Defaults to true until false is stored.
        return prefs.getBoolean(homeFirstKey, true);
    }

    public void sethome_first(boolean first) {
        prefs.edit().putBoolean(homeFirstKey, first).apply();
    }

    public boolean get_first() {
        return prefs.getBoolean(firstKey, true);
    }

    public void set_first(boolean first) {
        prefs.edit().putBoolean(firstKey, first).apply();
    }

    public void setPurchaseState(String state) {
        prefs.edit().putString(purchaseStateKey, state).apply();
    }

    /**
     * A null argument throws NullPointerException when unboxed.
     */
    public void setAdsRemoved(Boolean removed) {
        prefs.edit().putBoolean(adsRemovedKey, removed).apply();
    }

    public void setShowAds(Boolean show) {
        prefs.edit().putBoolean(showAdsKey, show).apply();
    }

    public boolean isAdsRemoved() {
        return prefs.getBoolean(adsRemovedKey, false);
    }
}
