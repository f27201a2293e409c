package app.text;

/** This app's missing R8/library-internal helper, filled only with the members its callers use. */
public final class TextMeasurer {
    /** Length of the text plus the extra characters that will be appended to it. */
    public static int measure(String text, int extra) {
        return String.valueOf(text).length() + extra;
    }
}
