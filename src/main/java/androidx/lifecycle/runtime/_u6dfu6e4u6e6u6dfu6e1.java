package androidx.lifecycle.runtime;

/**
 * Seed that the widget hashes into the offsets, lengths and keys of its hidden strings.
 */
public final class _u6dfu6e4u6e6u6dfu6e1 {
    /** No seed: its hash is 0, which leaves the bare constant. */
    public static Object _ۡۧ۟() {
        return null;
    }
}
