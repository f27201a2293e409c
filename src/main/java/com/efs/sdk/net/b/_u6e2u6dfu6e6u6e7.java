package com.efs.sdk.net.b;

/**
 * Guard of the widget binding's hidden strings. It checks nothing.
 */
public final class _u6e2u6dfu6e6u6e7 {
    /** The check result; 0: nothing is flagged. */
    public static int _ۣۣ۟ۨ() {
        return 0;
    }
}
