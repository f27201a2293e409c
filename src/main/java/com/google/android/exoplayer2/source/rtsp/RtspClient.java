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
    public RtspMessageChannel messageChannel;
    /** Requests sent and not yet answered, by CSeq. */
    public final SparseArray<Request> pendingRequests = new SparseArray<>();
    /** User info for authentication, null when the uri has none. */
    public String rtspAuthUserInfo;
    public boolean receivedAuthorizationRequest;
    public String rtspAuthenticationInfo;
    public MessageSender messageSender;
    public SessionInfoListener sessionInfoListener;
    public Uri uri;
    public boolean hasUpdatedTimelineAndTracks;
    public Runnable keepAliveMonitor;
    public String sessionId;
    public long pendingSeekPositionUs;

    public abstract void continueSetupRtspTrack();

    /** Sends PLAY for the session from the given offset. */
    public void startPlayback(long offsetMs) {
        messageSender.sendRequest(messageSender.getRequestWithCommonHeaders(6, sessionId, ImmutableMap.of("range", "npt=" + offsetMs / 1000f + "-"), uri));
    }

    /** The media of a session description, one entry per track. */
    public static ImmutableList<String> buildTrackList(SessionDescription description, Uri uri) {
        return ImmutableList.copyOf(description.mediaDescriptions);
    }

    /** Reports an RTSP error to the session listener. */
    public static void dispatchRtspError(RtspClient client, Throwable error) {
        ((com.google.android.exoplayer2.source.rtsp.RtspMediaPeriod.InternalListener) client.sessionInfoListener).onSessionTimelineRequestFailed(String.valueOf(error.getMessage()), error);
    }

    public interface SessionInfoListener {
    }

    public abstract static class MessageListener {
        public RtspClient this$0;

        public abstract void onPlayResponseReceived(PlayResponse response);
    }

    public abstract static class MessageSender {
        /** Builds a request with the session id, when there is one, among its headers. */
        public Request getRequestWithCommonHeaders(int method, String sessionId, Map<String, String> headers, Uri uri) {
            Request request = new Request();
            request.method = method;
            request.uri = uri;
            request.headers = new HashMap<>(headers);
            if (sessionId != null) {
                request.headers.put("session", sessionId);
            }
            return request;
        }

        public abstract void retryLastRequest();

        public abstract void sendRequest(Request request);
    }
}
