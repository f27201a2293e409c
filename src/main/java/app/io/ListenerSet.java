package app.io;

/** This app's missing R8/library-internal helper, filled only with the members its callers use. */
public class ListenerSet {
    public interface Listener {
        void dispatchEvents(Object listener, TrackSet events);
    }
}
