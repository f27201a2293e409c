package androidx.appcompat.content.res;

/**
 * Guard of the widget's hidden strings. It checks nothing.
 */
public final class _u6e2u6e5u6e8u6e3 {
    /** The check result; 0: nothing is flagged. */
    public static int ۦۧۡ۟() {
        return 0;
    }
}
