package app.upload;

/**
 * A file to fetch: the source url, the folder it is written to and the file name inside it.
 */
public final class DownloadRequest {
    public final String url;
    public final String dir;
    public final String name;

    public DownloadRequest(String url, String dir, String name) {
        this.url = url;
        this.dir = dir;
        this.name = name;
    }
}
