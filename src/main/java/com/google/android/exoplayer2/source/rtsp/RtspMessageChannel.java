package com.google.android.exoplayer2.source.rtsp;

import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

/** This app's missing R8/library-internal helper, filled only with the members its callers use. */
public class RtspMessageChannel {
    public boolean closed;
    public Object messageListener;
    public final Map<Object, InterleavedBinaryDataListener> interleavedBinaryDataListeners = new HashMap<>();

    public static class InterleavedBinaryDataListener {
    }

    public static class Sender {
        public RtspMessageChannel this$0;
        public OutputStream outputStream;
    }
}
