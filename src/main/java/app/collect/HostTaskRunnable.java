/*
 * Packs one of four deferred actions into a single Runnable. The constructor used sets kind and
 * fills two untyped slots and an int, and run casts them back before acting. Kind 0 passes one
 * entry of a host list to a ResultCallback. Kind 1 calls the adapter's bindImage for a view and
 * position. Kind 2 applies pending values to an item updater. Kind 3 notifies every registered
 * listener holder.
 */
package app.collect;

import android.widget.ImageView;

import com.galravan.tools.ui.activity.EmoticonActivity;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArraySet;

import com.google.common.base.Preconditions;
import app.io.TrackSet;
import app.io.ListenerRegistry;
import app.updates.ItemUpdater;

public final class HostTaskRunnable implements Runnable {
    public final Object first;     // callback / adapter / pending / listenerSet
    public final Object second;    // hosts / view / itemState / invoker
    public final int index;        // hostIndex / position
    /**
     * Selects the branch in run. Each constructor sets 0 to 3 in the order they are declared, so
     * the casts in run match the stored types.
     */
    public final int kind;

    public HostTaskRunnable(HostChecker.ResultCallback callback, List hosts, int hostIndex) {
        this.kind = 0;
        this.first = callback;
        this.second = hosts;
        this.index = hostIndex;
    }

    public HostTaskRunnable(EmoticonActivity.Recyclerview1Adapter adapter, ImageView view, int position) {
        this.kind = 1;
        this.first = adapter;
        this.second = view;
        this.index = position;
    }

    public HostTaskRunnable(ItemUpdater.UpdateArgs pending, ItemUpdater itemState, int position) {
        this.kind = 2;
        this.first = pending;
        this.second = itemState;
        this.index = position;
    }

    /**
     * The position comes before the invoker in this signature, yet it is still stored in index,
     * and the invoker goes to second.
     */
    public HostTaskRunnable(CopyOnWriteArraySet listenerSet, int position, ListenerRegistry.Invoker invoker) {
        this.kind = 3;
        this.first = listenerSet;
        this.index = position;
        this.second = invoker;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                HostChecker.ResultCallback callback = (HostChecker.ResultCallback) first;
                // If index is outside the list, this throws IndexOutOfBoundsException and
                // onSuccess is never called.
                String host = ((List<String>) second).get(index);
                callback.onSuccess(host);
                return;
            case 1:
                EmoticonActivity.Recyclerview1Adapter.bindImage((EmoticonActivity.Recyclerview1Adapter) first, (ImageView) second, index);
                return;
            case 2:
                ItemUpdater.UpdateArgs pending = (ItemUpdater.UpdateArgs) first;
                ItemUpdater itemState = (ItemUpdater) second;
                int position = index;
                // Fails fast with NullPointerException before update when either slot was built
                // from null.
                Objects.requireNonNull(pending);
                Objects.requireNonNull(itemState);
                itemState.update(pending.value, pending.extra, position);
                return;
            default:
                // notify every live listener, recording the event flag first when one is given
                CopyOnWriteArraySet listenerSet = (CopyOnWriteArraySet) first;
                int positionEx = index;
                ListenerRegistry.Invoker invoker = (ListenerRegistry.Invoker) second;
                for (ListenerRegistry.Holder holder : (CopyOnWriteArraySet<ListenerRegistry.Holder>) listenerSet) {
                    // Cancelled holders are skipped. A CopyOnWriteArraySet iterates over a
                    // snapshot, so holders added or removed during this loop do not change the
                    // current pass.
                    if (holder.cancelled) {
                        continue;
                    }
                    // -1 means no event flag. Any other value is appended as true to the holder's
                    // builder, which must not be built yet or checkState throws
                    // IllegalStateException.
                    if (positionEx != -1) {
                        TrackSet.Builder builder = holder.builder;
                        Preconditions.checkState(!builder.built);
                        builder.values.append(positionEx, true);
                    }
                    // notified is set before invoke, so it stays true even if the listener throws.
                    holder.notified = true;
                    invoker.invoke(holder.listener);
                }
        }
    }
}
