package cn.garvefen.webDroid.web.view;

/**
 * Seed that the widget hashes into the offsets, lengths and keys of its hidden strings.
 */
public final class _u6e3u6e8u6e5u6e0 {
    /** No seed: its hash is 0, which leaves the bare constant. */
    public static Object _ۣ۟۟ۧۧ() {
        return null;
    }
}
