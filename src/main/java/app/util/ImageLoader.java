package app.util;

/**
 * Image loading; Callback is the type a loader's listener is handed as.
 */
public class ImageLoader {
    public interface Callback {
    }
}
