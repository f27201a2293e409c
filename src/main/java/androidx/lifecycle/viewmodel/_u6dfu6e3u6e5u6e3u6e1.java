package androidx.lifecycle.viewmodel;

/**
 * Guard of the widget's hidden strings. It checks nothing.
 */
public final class _u6dfu6e3u6e5u6e3u6e1 {
    /** The check result; 0: nothing is flagged. */
    public static int _۟ۥۦۦۤ() {
        return 0;
    }
}
