package source;

/** This app's missing R8/library-internal helper, filled only with the members its callers use. */
public interface ProgressiveSource extends ProgressivePeriod.Listener {
    void onSourceInfoRefreshed(long durationUs, boolean isSeekable, boolean isLive);
}
