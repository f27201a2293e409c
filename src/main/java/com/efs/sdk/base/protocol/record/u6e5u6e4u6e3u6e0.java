package com.efs.sdk.base.protocol.record;

/**
 * Seed that the widget hashes into the offsets, lengths and keys of its hidden strings.
 */
public final class u6e5u6e4u6e3u6e0 {
    /** No seed: its hash is 0, which leaves the bare constant. */
    public static Object _۟ۡۧۤ() {
        return null;
    }
}
