package receivenameguard;

/**
 * Guard of the widget's hidden strings. It checks nothing.
 */
public final class ReceiveNameGuard {
    /** The check result; 0: nothing is flagged. */
    public static int check() {
        return 0;
    }
}
