package com.google.android.exoplayer2.source.rtsp;

import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

/** This app's missing R8/library-internal helper, filled only with the members its callers use. */
public class RtspMessageChannel {
    public boolean OooOOO0;
    public Object OooO0oo;
    public final Map<Object, InterleavedBinaryDataListener> OooOO0 = new HashMap<>();

    public static class InterleavedBinaryDataListener {
    }

    public static class Sender {
        public RtspMessageChannel this$0;
        public OutputStream OooO0oo;
    }
}
