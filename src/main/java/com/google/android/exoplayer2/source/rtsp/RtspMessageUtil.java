package com.google.android.exoplayer2.source.rtsp;

import com.google.common.collect.ImmutableList;

import java.util.regex.Pattern;

/** This app's missing R8/library-internal helper, filled only with the members its callers use. */
public final class RtspMessageUtil {
    /** An RTSP status line; group 1 is the status code. */
    public static final Pattern STATUS_LINE_PATTERN = Pattern.compile("RTSP/1\\.0 (\\d+) (.+)");
    /** Line separator of RTSP messages. */
    public static final String CRLF = "\r\n";
    private static final String[] METHODS = {"", "ANNOUNCE", "DESCRIBE", "GET_PARAMETER", "OPTIONS", "PAUSE", "PLAY",
            "PLAY_NOTIFY", "RECORD", "REDIRECT", "SETUP", "SET_PARAMETER", "TEARDOWN"};

    /** The method name of a method number (2 = DESCRIBE, 4 = OPTIONS, 6 = PLAY, 10 = SETUP, ...). */
    public static String toMethodString(int method) {
        return method > 0 && method < METHODS.length ? METHODS[method] : "";
    }

    /** The method numbers listed in a Public header; none for a missing header. */
    public static ImmutableList<Integer> parsePublicHeader(String publicHeader) {
        ImmutableList.Builder<Integer> methods = ImmutableList.builder();
        if (publicHeader != null) {
            for (String name : publicHeader.split(",\\s?")) {
                for (int i = 1; i < METHODS.length; i++) {
                    if (METHODS[i].equals(name.trim())) {
                        methods.add(i);
                    }
                }
            }
        }
        return methods.build();
    }

    /** The authentication challenge of a WWW-Authenticate header. */
    public static String parseWwwAuthenticateHeader(String authenticateHeader) {
        return authenticateHeader.trim();
    }

    /** Reads a Session header, "id" or "id;timeout=60". */
    public static RtspSessionHeader parseSessionHeader(String sessionHeader) {
        int semicolon = sessionHeader.indexOf(';');
        return new RtspSessionHeader(semicolon < 0 ? sessionHeader.trim() : sessionHeader.substring(0, semicolon).trim());
    }

    public static final class RtspSessionHeader {
        /** The session id. */
        public final String sessionId;

        public RtspSessionHeader(String sessionId) {
            this.sessionId = sessionId;
        }
    }
}
