package masksource;

/**
 * Seed that the widget binding hashes into its layout id and string keys.
 */
public final class WidgetMaskSource {
    /** No seed: its hash is 0, which leaves the bare constant. */
    public static Object token() {
        return null;
    }
}
