package com.efs.sdk.pa.a;

/**
 * Decoder of a slice of the widget's encoded string table: it decodes nothing.
 */
public final class u6e6u6e5u6e1u6e5 {
    /** Decodes nothing: the hidden text stays hidden and the result is empty. */
    public static String _ۣۥۨۡ(short[] encoded, int offset, int length, int key) {
        return "";
    }

    /** Finds a child view by id. */
    public static android.view.View _۟۠ۧۥۡ(android.view.View root, int id) {
        return root.findViewById(id);
    }
}
