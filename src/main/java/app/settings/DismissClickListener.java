/*
 * Dialog button handler that dismisses the clicked dialog, whichever button was pressed, without
 * running a cancel listener.
 */
package app.settings;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {
	@Override
	public void onClick(DialogInterface dialogInterface, int i) {
		dialogInterface.dismiss();
	}
}
