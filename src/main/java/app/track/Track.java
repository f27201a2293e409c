package app.track;

import app.player.Session;

/** This app's missing R8/library-internal helper, filled only with the members its callers use. */
public interface Track {
    boolean matches(Session session) throws TrackMatcher.MatchException;
}
