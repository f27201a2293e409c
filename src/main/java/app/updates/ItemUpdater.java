package app.updates;

/** This app's missing R8/library-internal helper, filled only with the members its callers use. */
public interface ItemUpdater {
    void onError(int index, Object id, Exception error);

    class UpdateArgs {
        public int index;
        public Object id;
    }
}
