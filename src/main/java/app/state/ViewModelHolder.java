package app.state;

/** This app's missing R8/library-internal helper, filled only with the members its callers use. */
public class ViewModelHolder {
    public static class ViewModelItem {
    }
}
