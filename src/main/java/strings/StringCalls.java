package strings;

/**
 * String joining.
 */
public final class StringCalls {
    public static String concat(String first, String second) {
        return first + second;
    }
}
