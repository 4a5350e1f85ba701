/*
 * Downloads one url off the main thread and delivers the outcome on it. doInBackground returns the
 * body or records a text in error, and onPostExecute then picks the callback by whether error is
 * set. It passes back tag so one ReadCallback can tell several fetches apart.
 */
package app.calendar.network;

import android.app.Activity;
import android.os.AsyncTask;

import c.b.k.AppHelpers;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * GETs a url in the background and hands the body, or an error text, to the callback on the
 * main thread.
 */
public class FetchTask extends AsyncTask<Void, Void, String> {
    public final Activity activity;
    public final String url;
    public final String tag;
    public final ReadCallback callback;
    public String error;

    public FetchTask(Activity activity, String url, String tag, ReadCallback callback) {
        this.activity = activity;
        this.url = url;
        this.tag = tag;
        this.callback = callback;
    }

    @Override
    protected String doInBackground(Void... voids) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            // Connecting and reading each give up after 10 seconds, and a timeout arrives as an
            // exception in the catch below.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            try {
                // Only 200 counts as success; any other code, such as 204 or 404, becomes an error
                // text like "HTTP 404".
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    error = "HTTP " + connection.getResponseCode();
                    return null;
                }
                try (InputStream in = connection.getInputStream()) {
                    return AppHelpers.readText(in);
                }
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            error = String.valueOf(e);
            return null;
        }
    }

    @Override
    protected void onPostExecute(String body) {
        if (error == null) {
            callback.onSuccessRead(body, tag);
        } else {
            callback.onFailRead(error, tag);
        }
    }
}
