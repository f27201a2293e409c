package androidx.versionedparcelable;

/**
 * Guard of the widget's hidden strings. It checks nothing.
 */
public final class _u6dfu6e6u6dfu6dfu6e3 {
    /** The check result; 0: nothing is flagged. */
    public static int _۟۟ۥۧۥ() {
        return 0;
    }
}
