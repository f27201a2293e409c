/*
 * Starts the given activity class from a context through a plain explicit Intent with no extras.
 */
package app.listeners2;

import android.content.Context;
import android.content.Intent;

public final class ActivityLauncher {
	public static void startActivity(Context context, Class<?> activity) {
		context.startActivity(new Intent(context, activity));
	}
}
