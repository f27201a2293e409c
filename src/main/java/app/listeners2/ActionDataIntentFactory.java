/*
 * Builds an implicit Intent from an action string and a data URI, naming no target component.
 */
package app.listeners2;

import android.content.Intent;
import android.net.Uri;

public final class ActionDataIntentFactory {
	public static Intent createActionDataIntent(String action, Uri uri) {
		Intent intent = new Intent(action);
		intent.setData(uri);
		return intent;
	}
}
