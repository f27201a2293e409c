/*
 * Starts an activity through an explicit Intent that carries a single string extra under the given
 * key.
 */
package app.listeners2;

import android.content.Context;
import android.content.Intent;

public final class ExtraActivityStarter {
	public static void startWithExtra(Context context, Class<?> activity, String key, String value) {
		Intent intent = new Intent(context, activity);
		intent.putExtra(key, value);
		context.startActivity(intent);
	}
}
