package com.google.android.exoplayer2.source.rtsp;

/** This app's missing R8/library-internal helper, filled only with the members its callers use. */
public class OooO00o_2 {
    public Object key;
    public OooOO0O_2.OooO0O0_2 track;

    public OooOO0O_2.OooO0O0_2 OooOOOO() {
        return track;
    }

    public Object OooO0o0() {
        return key;
    }
}
