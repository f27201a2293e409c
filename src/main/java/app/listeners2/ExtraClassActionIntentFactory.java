/*
 * Builds an unstarted Intent with one string extra, an explicit target activity class and an
 * action, set in that order.
 */
package app.listeners2;

import android.content.Context;
import android.content.Intent;

public final class ExtraClassActionIntentFactory {
	public static Intent createExtraClassActionIntent(String extraKey, String extraValue, Context context, Class<?> activity, String action) {
		Intent intent = new Intent();
		intent.putExtra(extraKey, extraValue);
		intent.setClass(context, activity);
		intent.setAction(action);
		return intent;
	}
}
