package app.session;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import java.util.List;
import java.util.Locale;

/**
 * Two small helpers that stand in one class: the colour picker's hex text and the permission
 * settings screen.
 */
public final class ColorHexFormat {

    /**
     * "#AARRGGBB" with alpha, else "#RRGGBB", upper case.
     */
    public static String format(int color, boolean showAlpha) {
        return showAlpha ? String.format(Locale.US, "#%08X", color) : String.format(Locale.US, "#%06X", color & 0xFFFFFF);
    }

    /**
     * The app's settings page, where the denied permissions can be granted by hand.
     */
    public static Intent createPermissionIntent(Context context, List<String> permissions) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        return intent;
    }
}
