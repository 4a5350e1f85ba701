/*
 * Dialog button handler that cancels the clicked dialog, which also runs that dialog's cancel
 * listener if one is set.
 */
package app.home;

import android.content.DialogInterface;

import com.example.calendaradbapp.components.HomeActivity;

public class CancelDialogListener implements DialogInterface.OnClickListener {

	public final HomeActivity activity;

	public CancelDialogListener(HomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialogInterface, int i) {
		dialogInterface.cancel();
	}
}
