/*
 * Dialog button handler that closes the host's alertDialog if it is still showing and does nothing
 * else. The host must be an EventsCreateActivity, or the cast throws ClassCastException.
 */
package app.settings;

import android.content.DialogInterface;

import com.example.calendaradbapp.events.EventsCreateActivity;

public final class DismissQuietListener implements DialogInterface.OnClickListener {

    public final EventDialogHost activity;

    public DismissQuietListener(EventDialogHost activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        EventsCreateActivity createActivity = (EventsCreateActivity) activity;
        if (createActivity.alertDialog.isShowing()) {
            createActivity.alertDialog.dismiss();
        }
    }
}
