/*
 * Holds elements with per-element counts for use across threads; count and iterator read the
 * fields only while holding lock.
 */
package app.io;

import androidx.annotation.GuardedBy;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class CountingSet<E> implements Iterable<E> {
    @GuardedBy("lock")
    public List<E> elementList = Collections.emptyList();
    @GuardedBy("lock")
    public Set<E> elementSet = Collections.emptySet();

    @GuardedBy("lock")
    public final Map<E, Integer> counts = new HashMap<>();
    public final Object lock = new Object();

    /**
     * An element missing from counts reports 0 rather than failing on a null Integer.
     */
    public int count(E element) {
        synchronized (this.lock) {
            if (this.counts.containsKey(element)) {
                return ((Integer) this.counts.get(element)).intValue();
            }
            return 0;
        }
    }

    @Override
    public Iterator<E> iterator() {
        Iterator<E> it;
        // Only fetching the iterator is locked; iteration runs afterwards without the lock, over
        // whichever list object was current at that moment.
        synchronized (this.lock) {
            it = this.elementList.iterator();
        }
        return it;
    }
}
