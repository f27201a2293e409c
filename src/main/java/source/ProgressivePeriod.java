package source;

import com.google.android.exoplayer2.extractor.SeekMap;

/** This app's missing R8/library-internal helper, filled only with the members its callers use. */
public abstract class ProgressivePeriod {
    public SeekMap seekMap;
    public Object headers;
    public long durationUs;
    public long length;
    public boolean isLive;
    public int dataType;
    public boolean prepared;
    public Listener listener;

    public abstract void maybeFinishPrepare();

    public interface Listener {
    }
}
