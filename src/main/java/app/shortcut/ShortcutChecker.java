package app.shortcut;

import android.content.Context;

import androidx.core.content.pm.ShortcutManagerCompat;

/**
 * Tells whether the launcher takes pinned shortcuts: 0 when it does, -1 when it refuses them
 * (the caller then points the user at the system settings).
 */
public class ShortcutChecker {

    public static int checkPermission(Context context) {
        return ShortcutManagerCompat.isRequestPinShortcutSupported(context) ? 0 : -1;
    }
}
