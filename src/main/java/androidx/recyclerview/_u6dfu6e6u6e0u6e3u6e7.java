package androidx.recyclerview;

/**
 * Decoder of a slice of the widget's encoded string table: it decodes nothing.
 */
public final class _u6dfu6e6u6e0u6e3u6e7 {
    /** Decodes nothing: the hidden text stays hidden and the result is empty. */
    public static String _ۣ۟ۤۨۨ(short[] encoded, int offset, int length, int key) {
        return "";
    }
}
