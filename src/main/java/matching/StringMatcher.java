package matching;

import android.text.TextUtils;

/**
 * Whether two strings are equal (both null counts as equal).
 */
public final class StringMatcher {
    public static boolean matches(String a, String b) {
        return TextUtils.equals(a, b);
    }
}
