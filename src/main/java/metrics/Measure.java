/*
 * Mutable holder for a count and a scale, both starting at zero.
 */
package metrics;

public class Measure {
    public int count;
    public float scale;

    public Measure() {
    }
}
