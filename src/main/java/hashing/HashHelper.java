package hashing;

import java.util.Objects;

/**
 * Hash of an object; 0 for null.
 */
public final class HashHelper {
    public static int hash(Object input) {
        return Objects.hashCode(input);
    }
}
