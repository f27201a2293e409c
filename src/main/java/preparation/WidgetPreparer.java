package preparation;

/**
 * Called once before each widget request is built.
 */
public final class WidgetPreparer {
    /** Its work is not known from its callers; it prepares nothing. */
    public static void prepare() {
    }
}
