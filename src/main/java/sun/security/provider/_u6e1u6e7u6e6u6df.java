package sun.security.provider;

/**
 * Seed that the widget hashes into the offsets, lengths and keys of its hidden strings.
 */
public final class _u6e1u6e7u6e6u6df {
    /** No seed: its hash is 0, which leaves the bare constant. */
    public static Object _۠ۡۧۦ() {
        return null;
    }
}
