package tags;

/**
 * 空类。
 */
public final class EmptyMarkerThree { }
