package session;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import player.MalformedMessageException;

/** This app's missing R8/library-internal helper, filled only with the members its callers use. */
public final class SessionTiming {
    /** Live timing: from now, no end. */
    public static final SessionTiming DEFAULT = new SessionTiming(0, -9223372036854775807L);
    private static final Pattern NPT_RANGE = Pattern.compile("npt[:=]([.\\d]+|now)\\s?-\\s?([.\\d]+)?");

    public final long startTimeMs;
    public final long stopTimeMs;

    private SessionTiming(long startTimeMs, long stopTimeMs) {
        this.startTimeMs = startTimeMs;
        this.stopTimeMs = stopTimeMs;
    }

    /** Parses an NPT range header such as "npt=0.000-10.5"; an open end stays unset. */
    public static SessionTiming parse(String range) throws MalformedMessageException {
        Matcher matcher = NPT_RANGE.matcher(range);
        if (!matcher.matches()) {
            throw new MalformedMessageException(range);
        }
        String start = matcher.group(1);
        long startTimeMs = "now".equals(start) ? 0 : (long) (Float.parseFloat(start) * 1000);
        String stop = matcher.group(2);
        return new SessionTiming(startTimeMs, stop == null ? -9223372036854775807L : (long) (Float.parseFloat(stop) * 1000));
    }
}
