package app.state;

/** This app's missing R8/library-internal helper, filled only with the members its callers use. */
public interface ViewStateHolder {
    void deliver(int index, Object id, StateSink sink);

    void notifyListener(Object listener, ViewModelHolder.ViewModelItem item, StateSink sink);

    class ViewStateItem {
        public int index;
        public Object id;
        public Object listener;
    }
}
