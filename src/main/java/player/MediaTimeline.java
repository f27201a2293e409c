package player;

/** This app's missing R8/library-internal helper, filled only with the members its callers use. */
public abstract class MediaTimeline {
    public abstract boolean isEmpty();
}
