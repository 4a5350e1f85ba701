package c.b.k;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import app.support.util.AppUtils;

import com.telugu.calendar.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.util.Calendar;
import java.util.Locale;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * The app's static helpers.
 */
public class AppHelpers {

    /** The notification channel the app's receivers post to. */
    public static final String CHANNEL_ID = "calendar_notifications";

    /** Applies the language LanguageSelectionActivity.setLanguage saved to the default Locale and the context's resources. */
    public static void applySavedLanguage(Context context) {
        Context storage = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? context.createDeviceProtectedStorageContext() : context;
        String language = storage.getSharedPreferences("local_helper", Context.MODE_PRIVATE)
                .getString("Locale.Helper.Selected.Language", "en");
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    /** True when a network is connected. */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** Creates the channel of the app's notifications. */
    public static void createNotificationChannel(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT);
            context.getSystemService(NotificationManager.class).createNotificationChannel(channel);
        }
    }

    /** The text of an asset. */
    public static String readAssetText(String path, Context context) throws IOException {
        try (InputStream in = context.getAssets().open(path)) {
            return readText(in);
        }
    }

    /** The rest of a stream as UTF-8 text. */
    public static String readText(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toString("UTF-8");
    }

    public static int currentYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /** The calendar nodes of a year. */
    public static NodeList calendarNodes(Activity activity, int year) {
        return nodes(AppUtils.getLanguage() + "/" + year + "/Calendar.kjs", activity);
    }

    /** The festival and fasting-day nodes of a year. */
    public static NodeList festivalNodes(Activity activity, int year) {
        return nodes(AppUtils.getLanguage() + "/" + year + "/Festivals_Vrats/FastingDays_English.kjs", activity);
    }

    /** The child nodes of the root's second child of a plist asset, as FestivalParser reads them; null on failure. */
    private static NodeList nodes(String path, Context context) {
        try {
            org.w3c.dom.Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                    .parse(new InputSource(new StringReader(readAssetText(path, context)))).getDocumentElement();
            root.normalize();
            return root.getFirstChild().getNextSibling().getChildNodes();
        } catch (Exception e) {
            android.util.Log.e("nodes", path + ": " + e.getMessage());
            return null;
        }
    }
}
