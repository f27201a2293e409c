package app.updates;

/** This app's missing R8/library-internal helper, filled only with the members its callers use. */
public interface ItemUpdater {
    void onError(int index, Object id, Exception error);

    void update(Object value, Object extra, int position);

    class UpdateArgs {
        public int index;
        public Object id;
        public Object value;
        public Object extra;
    }
}
