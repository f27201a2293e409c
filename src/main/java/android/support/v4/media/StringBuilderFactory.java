package android.support.v4.media;

/** Starts a StringBuilder with the given text (the compiler's string concatenation helper). */
public final class StringBuilderFactory {

    public static StringBuilder create(String text) {
        return new StringBuilder(text);
    }
}
