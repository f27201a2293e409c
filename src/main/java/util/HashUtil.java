package util;

/** One step of a 31-based hash: adds the object's hash to the running result, then multiplies. */
public final class HashUtil {
    public static int combine(Object value, int result, int multiplier) {
        return (value.hashCode() + result) * multiplier;
    }
}
