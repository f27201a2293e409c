package com.google.android.exoplayer2.source.rtsp;

/** This app's missing R8/library-internal helper, filled only with the members its callers use. */
public class RtspMediaPeriod {
    public com.google.android.exoplayer2.source.rtsp.RtspClient rtspClient;
    public boolean isUsingRtpTcp;

    public void maybeSetupTracks() {
    }

    public interface Listener {
    }

    public abstract static class InternalListener implements com.google.android.exoplayer2.source.rtsp.RtspClient.SessionInfoListener {
        public abstract void onSessionTimelineUpdated(session.SessionTiming timing, com.google.common.collect.ImmutableList<?> tracks);

        public abstract void onSessionTimelineRequestFailed(String message, Throwable error);
    }

    public static class RtpLoadInfo {
        public RtspMediaPeriod this$0;
        public String transport;
    }
}
