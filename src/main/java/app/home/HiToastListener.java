/*
 * Click handler that shows a long toast with fixed text, using the application context of the
 * HomeActivity given at construction.
 */
package app.home;

import android.view.View;
import android.widget.Toast;

import com.example.calendaradbapp.components.HomeActivity;

public class HiToastListener implements View.OnClickListener {

	public final HomeActivity activity;

	public HiToastListener(HomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		Toast.makeText(activity.getApplicationContext(), "hi", Toast.LENGTH_LONG).show();
	}
}
