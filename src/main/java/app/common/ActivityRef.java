package app.common;

/**
 * Marks a screen's image target that saves a loaded bitmap for its activity; TaskRunnable holds
 * such targets under this type.
 */
public interface ActivityRef {
}
