package strings;

import kotlin.text.StringsKt;

/** Kotlin string checks called from Java: equals with a case flag, and blank test. */
public final class StringChecks {

    public static boolean equals(String a, String b, boolean ignoreCase) {
        return StringsKt.equals(a, b, ignoreCase);
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
