package com.umeng.commonsdk.internal.utils;

/**
 * Guard of the widget's hidden strings. It checks nothing.
 */
public final class _u6e2u6e3u6e3u6e2 {
    /** The check result; 0: nothing is flagged. */
    public static int _ۨ۟ۤۢ() {
        return 0;
    }
}
