package app.player;

import app.io.TrackSet;

/** This app's missing R8/library-internal helper, filled only with the members its callers use. */
public class Player {
    public interface Listener {
        void onEvents(Player player, Events events);
    }

    public static final class Events {
        public final TrackSet flags;

        public Events(TrackSet flags) {
            this.flags = flags;
        }
    }
}
