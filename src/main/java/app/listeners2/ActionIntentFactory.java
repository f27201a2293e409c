/*
 * Builds an explicit Intent for the given activity class with an action set, without starting it.
 */
package app.listeners2;

import android.content.Context;
import android.content.Intent;

public final class ActionIntentFactory {
	public static Intent newActionIntent(Context context, Class<?> activity, String action) {
		return new Intent(context, activity).setAction(action);
	}
}
