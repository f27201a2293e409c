package com.mob.commons.b;

/**
 * Seed that the widget hashes into the offsets, lengths and keys of its hidden strings.
 */
public final class _u6dfu6e2u6e3u6e3u6e7 {
    /** No seed: its hash is 0, which leaves the bare constant. */
    public static Object ۥۥۣۨ() {
        return null;
    }
}
