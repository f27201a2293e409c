package errors;

/**
 * Logs a swallowed exception.
 */
public final class ErrorLogger {
    public static void log(Exception e) {
        e.printStackTrace();
    }
}
