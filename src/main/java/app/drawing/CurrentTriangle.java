package app.drawing;

import android.graphics.Paint;
import android.graphics.Path;

/** The triangle TalmeVikThread paints next: its corners, outline and fill. */
public class CurrentTriangle {
    public static int[] xPoints;
    public static int[] yPoints;
    public static Paint paint;
    public static Path path;
}
