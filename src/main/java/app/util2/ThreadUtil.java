package app.util2;

public final class ThreadUtil {
    public static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Log2.warn(e);
        }
    }

    public static boolean isEmpty(String s) {
        return s == null || s.trim().length() <= 0;
    }
}
