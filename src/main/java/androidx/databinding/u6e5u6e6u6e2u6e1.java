package androidx.databinding;

/**
 * Seed that the widget hashes into the offsets, lengths and keys of its hidden strings.
 */
public final class u6e5u6e6u6e2u6e1 {
    /** No seed: its hash is 0, which leaves the bare constant. */
    public static Object _۟ۥ۟ۤۢ() {
        return null;
    }
}
