package app.io;

/** Listeners held for event delivery, each with the flags of the events it was sent. */
public final class ListenerRegistry {
    /** Delivers one event to a listener. */
    public interface Invoker {
        void invoke(Object listener);
    }

    /** One registered listener: cancelled once removed, notified once an event reached it. */
    public static final class Holder {
        public Object listener;
        public TrackSet.Builder builder = new TrackSet.Builder();
        public boolean cancelled;
        public boolean notified;
    }
}
