package com.tapadoo.alerter;

/**
 * Seed that the widget hashes into the offsets, lengths and keys of its hidden strings.
 */
public final class u6e5u6e0u6e2u6e2 {
    /** No seed: its hash is 0, which leaves the bare constant. */
    public static Object _۟ۦۤۡۢ() {
        return null;
    }
}
