package app.collector;

import com.google.common.collect.ImmutableList;
import app.core.StateSource;
import app.state.ViewModelHolder;

/** This app's missing R8/library-internal helper, filled only with the members its callers use. */
public class StateCollector {
    public StateSource source;
    public QueueTracker queueTracker;

    public static class QueueTracker {
        public ImmutableList<ViewModelHolder.ViewModelItem> items = ImmutableList.of();
        public ViewModelHolder.ViewModelItem firstItem;
        public ViewModelHolder.ViewModelItem selectedItem;
        public ViewModelHolder.ViewModelItem currentItem;
        public Object lookup;
        public Object state;

        /** The item the source is on: the first one of the queue, if any. */
        public static ViewModelHolder.ViewModelItem findCurrent(StateSource source, ImmutableList<ViewModelHolder.ViewModelItem> items,
                ViewModelHolder.ViewModelItem firstItem, Object lookup) {
            return items.isEmpty() ? firstItem : items.get(0);
        }

        /** Takes the source's current state. */
        public void refresh(Object state) {
            this.state = state;
        }
    }
}
