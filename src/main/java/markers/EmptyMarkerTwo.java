package markers;

/**
 * 空类。
 */
public final class EmptyMarkerTwo { }
