package stringhash;

/**
 * The hash a string switch compares against.
 */
public final class StringHasher {
    public static int hash(String s) {
        return s.hashCode();
    }
}
