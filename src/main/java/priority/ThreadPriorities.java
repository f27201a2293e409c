package priority;

/** Maps a request priority onto Thread's priority range. */
public final class ThreadPriorities {
    public static int toThreadPriority(int priority) {
        return Math.max(Thread.MIN_PRIORITY, Math.min(Thread.MAX_PRIORITY, priority));
    }
}
