package receivenamedecode;

/**
 * Decoder of a slice of the widget's encoded string table: it decodes nothing.
 */
public final class ReceiveNameDecoder {
    /** Decodes nothing: the hidden text stays hidden and the result is empty. */
    public static String decode(short[] encoded, int offset, int length, int key) {
        return "";
    }
}
