package com.google.android.exoplayer2.source.rtsp;

import java.util.HashMap;
import java.util.Map;

/** This app's missing R8/library-internal helper, filled only with the members its callers use. */
public class OooO0o_2 {
    public OooO0o_2 OooOOOo;
    public final Map<Object, OooOO0O_2.OooO0O0_2> OooOO0 = new HashMap<>();
}
