package androidx.appcompat.resources;

/**
 * Guard of the widget binding's hidden strings. It checks nothing.
 */
public final class _u6dfu6e4u6e3u6e0u6e5 {
    /** The check result; 0: nothing is flagged. */
    public static int _ۣ۟ۧۧۧ() {
        return 0;
    }
}
