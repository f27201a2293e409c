package androidx.recyclerview.widget;

/**
 * Guard of the widget binding's hidden strings. It checks nothing.
 */
public final class _u6e3u6dfu6e3 {
    /** The check result; 0: nothing is flagged. */
    public static int _ۣ۟ۡ۠ۡ() {
        return 0;
    }
}
