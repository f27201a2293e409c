package app.track;

import java.util.regex.Pattern;

/** This app's missing R8/library-internal helper, filled only with the members its callers use. */
public class TrackMatcher {
    public static Pattern pattern;

    public interface EventDispatcher {
        int testItem(Object item);
    }

    public static class MatchException extends Exception {
    }
}
