package com.google.android.exoplayer2.source.rtsp;

import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

/** This app's missing R8/library-internal helper, filled only with the members its callers use. */
public class OooOO0O_2 {
    public boolean OooOOO0;
    public Object OooO0oo;
    public final Map<Object, OooO0O0_2> OooOO0 = new HashMap<>();

    public static class OooO0O0_2 {
    }

    public static class OooOO0O_3 {
        public OooOO0O_2 this$0;
        public OutputStream OooO0oo;
    }
}
