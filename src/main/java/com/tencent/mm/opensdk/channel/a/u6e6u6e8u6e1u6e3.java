package com.tencent.mm.opensdk.channel.a;

/**
 * Seed that the widget hashes into the offsets, lengths and keys of its hidden strings.
 */
public final class u6e6u6e8u6e1u6e3 {
    /** No seed: its hash is 0, which leaves the bare constant. */
    public static Object _۟ۥۧۤ() {
        return null;
    }
}
