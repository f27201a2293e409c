/*
 * Final class with no fields or methods, so it cannot be subclassed.
 */
package markers;

public final class EmptyMarkerOne { }
