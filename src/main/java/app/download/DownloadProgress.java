package app.download;

/** Bytes received so far and the total size of a download. */
public final class DownloadProgress {
    public final long current;
    public final long total;

    public DownloadProgress(long current, long total) {
        this.current = current;
        this.total = total;
    }
}
