package process.monitor;

/**
 * One recorded stack of the watched thread, with when it was taken and whether it was reported.
 */
public final class StackSnapshot {
    public final String stack;
    public final long timestamp;
    public long collectDurationNs;
    public String threadName = "";
    public boolean reported;

    public StackSnapshot(String stack, long timestamp) {
        this.stack = stack;
        this.timestamp = timestamp;
    }
}
