package shape;

import android.graphics.drawable.GradientDrawable;

/**
 * Builds plain shape backgrounds.
 */
public final class ShapeUtils {
    /** A rectangle filled with color whose corners are rounded by radius px. */
    public static GradientDrawable createRoundDrawable(int color, float radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(radius);
        return drawable;
    }
}
