package app.items;

import java.util.ArrayList;
import java.util.List;

/** This app's missing R8/library-internal helper, filled only with the members its callers use. */
public class ItemSession {
    public final List<Task> pending = new ArrayList<>();

    public static class Task {
        public ItemSession owner;
        public Notifier notifier;
        public int index;
        public boolean finished;
    }
}
