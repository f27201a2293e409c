package app.event;

import app.buffer.EventItem;

/** This app's missing R8/library-internal helper, filled only with the members its callers use. */
public class EventRecord {
    public final Object lock = new Object();
    public EventItem[] availableItems;
    public int availableCount;

    /** Wakes a thread waiting on lock for an item; the caller holds lock. */
    public void notifyAvailable() {
        lock.notifyAll();
    }
}
