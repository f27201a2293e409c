package com.google.android.exoplayer2.source.rtsp;

import android.net.Uri;
import android.util.SparseArray;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.HashMap;
import java.util.Map;

import playback.PlayResponse;
import session.Request;
import session.SessionDescription;

/** This app's missing R8/library-internal helper, filled only with the members its callers use. */
public abstract class RtspClient {
    public RtspMessageChannel OooOOOo;
    /** Requests sent and not yet answered, by CSeq. */
    public final SparseArray<Request> OooOOO = new SparseArray<>();
    /** User info for authentication, null when the uri has none. */
    public String OooOO0O;
    public boolean OooOo0;
    public String OooOOoo;
    public MessageSender OooOOOO;
    public SessionInfoListener OooO0oo;
    public Uri OooOO0;
    public boolean OooOo00;
    public Runnable OooOOo;
    public String OooOOo0;
    public long OooOo0O;

    public abstract void OooOo0O();

    /** Sends PLAY for the session from the given offset. */
    public void OooOoo0(long offsetMs) {
        OooOOOO.OooO0OO(OooOOOO.OooO00o(6, OooOOo0, ImmutableMap.of("range", "npt=" + offsetMs / 1000f + "-"), OooOO0));
    }

    /** The media of a session description, one entry per track. */
    public static ImmutableList<String> OooO0OO(SessionDescription description, Uri uri) {
        return ImmutableList.copyOf(description.mediaDescriptions);
    }

    /** Reports an RTSP error to the session listener. */
    public static void OooOOoo(RtspClient client, Throwable error) {
        ((com.google.android.exoplayer2.source.rtsp.RtspMediaPeriod.InternalListener) client.OooO0oo).OooO0O0(String.valueOf(error.getMessage()), error);
    }

    public interface SessionInfoListener {
    }

    public abstract static class MessageListener {
        public RtspClient this$0;

        public abstract void OooO00o(PlayResponse response);
    }

    public abstract static class MessageSender {
        /** Builds a request with the session id, when there is one, among its headers. */
        public Request OooO00o(int method, String sessionId, Map<String, String> headers, Uri uri) {
            Request request = new Request();
            request.method = method;
            request.uri = uri;
            request.headers = new HashMap<>(headers);
            if (sessionId != null) {
                request.headers.put("session", sessionId);
            }
            return request;
        }

        public abstract void OooO0O0();

        public abstract void OooO0OO(Request request);
    }
}
