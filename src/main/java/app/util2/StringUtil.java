/*
 * Concatenates a string with an int's decimal text: appendInt("id", 7) gives "id7".
 */
package app.util2;

public final class StringUtil {
    public static String appendInt(String base, int num) {
        return new StringBuilder(base).append(num).toString();
    }
}
