/*
 * Starts the destination activity with one string extra stored under the given key, setting the
 * target class after the extra.
 */
package app.listeners2;

import android.content.Context;
import android.content.Intent;

public final class ExtraActivityLauncher {
	public static void launchWithExtra(String keyword, String namaKata, Context context, Class<?> destination) {
		Intent intent = new Intent();
		intent.putExtra(keyword, namaKata);
		intent.setClass(context, destination);
		context.startActivity(intent);
	}
}
