/*
 * Builds an explicit Intent for an activity with one string extra and an action, returning it
 * without starting it.
 */
package app.listeners2;

import android.content.Context;
import android.content.Intent;

public final class ExtraActionIntentFactory {
	public static Intent newExtraAndActionIntent(Context context, Class<?> activity, String key, String value, String action) {
		Intent intent = new Intent(context, activity);
		intent.putExtra(key, value);
		intent.setAction(action);
		return intent;
	}
}
