package decoder;

import java.util.ArrayDeque;
import java.util.Deque;
import buffer.EventRecord;

/** This app's missing R8/library-internal helper, filled only with the members its callers use. */
public class TaskQueue {
    public final Deque<Entry> available = new ArrayDeque<>();

    public static class Entry extends EventRecord {
        public int flags;
        public Object payload;
    }
}
