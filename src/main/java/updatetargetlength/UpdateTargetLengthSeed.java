package updatetargetlength;

/**
 * Seed that the widget hashes into the offsets, lengths and keys of its hidden strings.
 */
public final class UpdateTargetLengthSeed {
    /** No seed: its hash is 0, which leaves the bare constant. */
    public static Object value() {
        return null;
    }
}
