package player;

import com.google.android.exoplayer2.source.MediaSource;

import java.util.ArrayList;
import java.util.List;

/** This app's missing R8/library-internal helper, filled only with the members its callers use. */
public abstract class WidgetEvent {
    public int pendingOperationAcks;
    public boolean pendingDiscontinuity;
    public int pendingDiscontinuityReason;
    public int pendingPlayWhenReadyChangeReason;
    public ExternalUrlLauncher playbackInfo;
    public int maskingWindowIndex;
    public long maskingWindowPositionMs;
    public final List<MediaSourceHolder> mediaSourceHolders = new ArrayList<>();

    public abstract long periodPositionToWindowPosition(MediaTimeline timeline, MediaSource.MediaPeriodId periodId, long positionUs);

    public abstract void updatePlaybackInfo(ExternalUrlLauncher playbackInfo, int timelineChangeReason, int playWhenReadyChangeReason,
            boolean seekProcessed, boolean positionDiscontinuity, int positionDiscontinuityReason, long discontinuityWindowStartPositionUs,
            int oldMaskingMediaItemIndex);

    public static final class MediaSourceHolder {
        public MediaTimeline timeline;
    }
}
