package app.util;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.graphics.drawable.IconCompat;

/**
 * Asks the launcher to pin a home-screen shortcut. The label doubles as the shortcut id, so
 * pinning the same tool again replaces its shortcut instead of adding a second one.
 */
public class ShortcutPinner {

    public static void pin(Context context, int iconRes, Intent intent, String label) {
        ShortcutInfoCompat shortcut = new ShortcutInfoCompat.Builder(context, label)
                .setShortLabel(label)
                .setIcon(IconCompat.createWithResource(context, iconRes))
                .setIntent(intent)
                .build();
        ShortcutManagerCompat.requestPinShortcut(context, shortcut, null);
    }
}
