package player;

/** This app's missing R8/library-internal helper, filled only with the members its callers use. */
public class CompositeTimeline extends MediaTimeline {
    public MediaTimeline[] timelines = new MediaTimeline[0];

    /** Empty when every child timeline is empty. */
    @Override
    public boolean isEmpty() {
        for (MediaTimeline timeline : timelines) {
            if (!timeline.isEmpty()) {
                return false;
            }
        }
        return true;
    }
}
