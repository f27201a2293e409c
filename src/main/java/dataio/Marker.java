/*
 * An empty abstract class with no members or state.
 */
package dataio;

public abstract class Marker {
}
