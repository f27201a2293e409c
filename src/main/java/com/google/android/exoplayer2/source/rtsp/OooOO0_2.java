package com.google.android.exoplayer2.source.rtsp;

/** This app's missing R8/library-internal helper, filled only with the members its callers use. */
public class OooOO0_2 {
    public com.google.android.exoplayer2.source.rtsp.OooO0o_2 OooOO0O;
    public boolean OooOoOO;

    public void OooO0oo() {
    }

    public interface OooO0OO_2 {
    }

    public abstract static class OooO0O0_2 implements com.google.android.exoplayer2.source.rtsp.OooO0o_2.OooOO0_2 {
        public abstract void OooO0OO(session.SessionTiming timing, com.google.common.collect.ImmutableList<?> tracks);

        public abstract void OooO0O0(String message, Throwable error);
    }

    public static class OooO0o_2 {
        public OooOO0_2 this$0;
        public String OooO0OO;
    }
}
