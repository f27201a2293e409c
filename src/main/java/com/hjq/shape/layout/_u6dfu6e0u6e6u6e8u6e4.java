package com.hjq.shape.layout;

/**
 * Guard of the widget binding's hidden strings. It checks nothing.
 */
public final class _u6dfu6e0u6e6u6e8u6e4 {
    /** The check result; 0: nothing is flagged. */
    public static int _۟ۢ۟ۡۡ() {
        return 0;
    }
}
