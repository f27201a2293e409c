package com.google.android.material.checkbox;

/**
 * Seed that the widget hashes into the offsets, lengths and keys of its hidden strings.
 */
public final class _u6dfu6e6u6dfu6e2u6e8 {
    /** No seed: its hash is 0, which leaves the bare constant. */
    public static Object _ۢۡۡۦ() {
        return null;
    }
}
