package app.event;

/** This app's missing R8/library-internal helper, filled only with the members its callers use. */
public interface Item {
    interface Listener {
        void releaseItem(Item item);
    }
}
