package codec;

/** This app's missing R8/library-internal helper, filled only with the members its callers use. */
public abstract class CodecCallback {
    public final Object lock = new Object();
    public boolean shutDown;
    public long pendingFlushCount;
    public IllegalStateException internalException;

    /** Keeps the error for the codec's owner to pick up on its own thread. */
    public void setInternalException(IllegalStateException e) {
        synchronized (lock) {
            internalException = e;
        }
    }

    public abstract void flushInternal();
}
