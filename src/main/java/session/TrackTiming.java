package session;

import com.google.common.collect.ImmutableList;

import player.MalformedMessageException;

/** This app's missing R8/library-internal helper, filled only with the members its callers use. */
public final class TrackTiming {
    public final String uri;
    public final int sequenceNumber;
    public final long rtpTimestamp;

    private TrackTiming(String uri, int sequenceNumber, long rtpTimestamp) {
        this.uri = uri;
        this.sequenceNumber = sequenceNumber;
        this.rtpTimestamp = rtpTimestamp;
    }

    /** Parses an RTP-Info header: comma-separated "url=...;seq=...;rtptime=..." entries, url required. */
    public static ImmutableList<TrackTiming> parseList(String rtpInfo) throws MalformedMessageException {
        ImmutableList.Builder<TrackTiming> list = ImmutableList.builder();
        for (String entry : rtpInfo.split(",")) {
            String uri = null;
            int sequenceNumber = -1;
            long rtpTimestamp = -9223372036854775807L;
            for (String attribute : entry.split(";")) {
                int eq = attribute.indexOf('=');
                if (eq < 0) {
                    throw new MalformedMessageException(attribute);
                }
                String name = attribute.substring(0, eq).trim();
                String value = attribute.substring(eq + 1).trim();
                try {
                    if (name.equals("url")) {
                        uri = value;
                    } else if (name.equals("seq")) {
                        sequenceNumber = Integer.parseInt(value);
                    } else if (name.equals("rtptime")) {
                        rtpTimestamp = Long.parseLong(value);
                    }
                } catch (NumberFormatException e) {
                    throw new MalformedMessageException(attribute);
                }
            }
            if (uri == null) {
                throw new MalformedMessageException(entry);
            }
            list.add(new TrackTiming(uri, sequenceNumber, rtpTimestamp));
        }
        return list.build();
    }
}
