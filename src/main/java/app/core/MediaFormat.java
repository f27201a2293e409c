package app.core;

/** This app's missing R8/library-internal helper, filled only with the members its callers use. */
public class MediaFormat {
}
