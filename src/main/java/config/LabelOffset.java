/*
 * Immutable pairing of a label with its horizontal and vertical offsets.
 */
package config;

public class LabelOffset {
  public final String label;
  public final float offsetY;
  public final float offsetX;

  public LabelOffset(String label, float offsetX, float offsetY) {
    this.label = label;
    this.offsetY = offsetY;
    this.offsetX = offsetX;
  }
}
