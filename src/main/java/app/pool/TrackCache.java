package app.pool;

import java.util.HashSet;
import java.util.Set;

/** This app's missing R8/library-internal helper, filled only with the members its callers use. */
public class TrackCache {
    public static final Set<Integer> entries = new HashSet<>();

    public void flush() {
        entries.clear();
    }
}
