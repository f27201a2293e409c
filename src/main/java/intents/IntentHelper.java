package intents;

import android.content.Intent;

/**
 * The action of a received intent.
 */
public final class IntentHelper {
    public static String getAction(Intent intent) {
        return intent.getAction();
    }
}
