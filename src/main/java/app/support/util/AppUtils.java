/*
 * Static wrappers over platform calls for date formatting, the current language, asset reading,
 * view intents and package lookup. Failures become a log line plus null, false or nothing, so
 * callers need no try blocks.
 */
package app.support.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;

import c.b.k.AppHelpers;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class AppUtils {

    public static String formatDate(Calendar calendar, String pattern) {
        // Formats with the default locale, so month names and AM/PM follow whichever language was
        // last applied; each call builds a new formatter.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(calendar.getTime());
    }

    /** The language the app runs in (AppHelpers.applySavedLanguage sets it). */
    public static String getLanguage() {
        return Locale.getDefault().getLanguage();
    }

    /** The text of an asset, or null when it is missing. */
    public static String readAsset(String path, Context context) {
        try {
            return AppHelpers.readAssetText(path, context);
        } catch (IOException e) {
            Log.e("readAsset", path + ": " + e.getMessage());
            return null;
        }
    }

    public static Intent createViewIntent(String url) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
    }

    public static void startIntent(Intent intent, Activity activity) {
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // When no app can handle the intent the failure is only logged, and the user sees
            // nothing.
            Log.e("startIntent", "nothing opens " + intent.getData());
        }
    }

    public static boolean isAppInstalled(String packageName, Context context) {
        try {
            // Flags 0 asks for no extra package details; only whether the lookup succeeds matters.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
