package app.util2;

/**
 * Debug log of the process monitor; it writes through Log2.
 */
public final class Logger {
    public static boolean debug(String message, Object... args) {
        return Log2.debug(message, args);
    }
}
