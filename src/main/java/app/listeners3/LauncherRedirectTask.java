/*
 * Runnable that moves from the launcher screen to MainActivity2.
 */
package app.listeners3;

import android.content.Intent;

import com.galravan.tools.ui.activity.LauncherActivity;
import com.galravan.tools.ui.activity.MainActivity2;

public class LauncherRedirectTask implements Runnable
{
	public final LauncherActivity activity;
	
	public LauncherRedirectTask(LauncherActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		Intent intent = new Intent(activity, MainActivity2.class);
		activity.startActivity(intent);
		// Finishing after starting the next screen removes the launcher from the back stack, so
		// Back does not return to it.
		activity.finish();
	}
}
