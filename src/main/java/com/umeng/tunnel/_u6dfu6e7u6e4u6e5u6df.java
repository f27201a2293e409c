package com.umeng.tunnel;

/**
 * Guard of the widget's hidden strings. It checks nothing.
 */
public final class _u6dfu6e7u6e4u6e5u6df {
    /** The check result; 0: nothing is flagged. */
    public static int _۟ۧ۠۠ۦ() {
        return 0;
    }
}
