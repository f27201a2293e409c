package com.google.android.material.internal;

/**
 * Guard of the widget's hidden strings. It checks nothing.
 */
public final class u6e5u6e5u6e8u6e3 {
    /** The check result; 0: nothing is flagged. */
    public static int _ۢۨ۟ۡ() {
        return 0;
    }
}
