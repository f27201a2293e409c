package buffer;

/** This app's missing R8/library-internal helper, filled only with the members its callers use. */
public class EventRecord {
    public interface Owner {
        void releaseRecord(EventRecord record);
    }
}
