package playback;

import java.util.List;

import session.SessionTiming;
import session.TrackTiming;

/** This app's missing R8/library-internal helper, filled only with the members its callers use. */
public final class PlayResponse {
    public final int status;
    public final SessionTiming sessionTiming;
    public final List<TrackTiming> trackTimingList;

    public PlayResponse(int status, SessionTiming sessionTiming, List<TrackTiming> trackTimingList) {
        this.status = status;
        this.sessionTiming = sessionTiming;
        this.trackTimingList = trackTimingList;
    }
}
