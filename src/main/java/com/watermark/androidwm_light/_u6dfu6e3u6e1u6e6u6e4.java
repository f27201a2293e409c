package com.watermark.androidwm_light;

/**
 * Seed that the widget hashes into the offsets, lengths and keys of its hidden strings.
 */
public final class _u6dfu6e3u6e1u6e6u6e4 {
    /** No seed: its hash is 0, which leaves the bare constant. */
    public static Object _ۧۤ۟ۢ() {
        return null;
    }
}
