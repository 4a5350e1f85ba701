/*
 * Dialog button handler that finishes the HomeActivity given at construction, whichever button
 * index is passed. It does not dismiss the dialog itself.
 */
package app.home;

import android.content.DialogInterface;

import com.example.calendaradbapp.components.HomeActivity;

public class FinishActivityListener implements DialogInterface.OnClickListener {

	public final HomeActivity activity;

	public FinishActivityListener(HomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialogInterface, int i) {
		activity.finish();
	}
}
