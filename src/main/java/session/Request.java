package session;

import android.net.Uri;

import java.util.Map;

/** This app's missing R8/library-internal helper, filled only with the members its callers use. */
public class Request {
    public int method;
    public Uri uri;
    public Map<String, String> headers;
}
