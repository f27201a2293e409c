package common;

/** This app's missing R8/library-internal helper, filled only with the members its callers use. */
public class StateObserver {
    public final Object lock = new Object();
    public int state;

    public interface Listener {
        void onStateChanged(int state);
    }
}
