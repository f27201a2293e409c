package player;

import com.google.android.exoplayer2.source.MediaSource;

/** This app's missing R8/library-internal helper, filled only with the members its callers use. */
public class ExternalUrlLauncher {
    public MediaTimeline timeline;
    public MediaSource.MediaPeriodId periodId;
    public long discontinuityStartPositionUs;
    public long positionUs;
}
