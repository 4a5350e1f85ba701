package app.calendar.network;

/**
 * Receives what FetchTask read, with the tag it was started with.
 */
public interface ReadCallback {
    void onSuccessRead(String data, String tag);

    void onFailRead(String data, String tag);
}
