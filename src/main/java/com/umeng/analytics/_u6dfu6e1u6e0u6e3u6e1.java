package com.umeng.analytics;

/**
 * Seed that the widget binding hashes into its layout id and string keys.
 */
public final class _u6dfu6e1u6e0u6e3u6e1 {
    /** No seed: its hash is 0, which leaves the bare constant. */
    public static Object _۟ۥۡۥۣ() {
        return null;
    }
}
