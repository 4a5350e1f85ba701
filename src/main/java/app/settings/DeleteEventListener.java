/*
 * Dialog button handler that deletes the event being edited, marks it deleted, returns RESULT_OK
 * and closes the editor. The host must be an EventsCreateActivity.
 */
package app.settings;

import android.app.Activity;
import android.content.DialogInterface;

import app.events.EventStore;

import com.example.calendaradbapp.events.EventsCreateActivity;

public final class DeleteEventListener implements DialogInterface.OnClickListener {

    public final EventDialogHost activity;

    public DeleteEventListener(EventDialogHost activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        EventsCreateActivity createActivity = (EventsCreateActivity) activity;
        if (createActivity.alertDialog.isShowing()) {
            createActivity.alertDialog.dismiss();
        }
        // Deletion relies on the item's storageKey and position matching its stored entry.
        EventStore.getInstance(createActivity).deleteEvent(createActivity.eventItem);
        createActivity.eventDeleted = true;
        createActivity.setResult(Activity.RESULT_OK);
        createActivity.finish();
    }
}
