package com.google.android.exoplayer2.source.rtsp;

/** This app's missing R8/library-internal helper, filled only with the members its callers use. */
public class RtspMediaPeriod {
    public com.google.android.exoplayer2.source.rtsp.RtspClient OooOO0O;
    public boolean OooOoOO;

    public void OooO0oo() {
    }

    public interface Listener {
    }

    public abstract static class InternalListener implements com.google.android.exoplayer2.source.rtsp.RtspClient.SessionInfoListener {
        public abstract void OooO0OO(session.SessionTiming timing, com.google.common.collect.ImmutableList<?> tracks);

        public abstract void OooO0O0(String message, Throwable error);
    }

    public static class RtpLoadInfo {
        public RtspMediaPeriod this$0;
        public String OooO0OO;
    }
}
