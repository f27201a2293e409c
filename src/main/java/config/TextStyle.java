/*
 * Immutable set of styling values for a text layer: font, size, weight, line limit, shadow, stroke
 * and bold flag. The only behaviour is a hash built from some of those values.
 */
package config;

import util.HashUtil;
import hashing.HashHelper;

import androidx.annotation.ColorInt;
import androidx.annotation.RestrictTo;

/**
 * Styling properties of a text layer.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public class TextStyle {

  public final String fontFamily;
  public final String fontStyle;
  public final float textSize;
  public final int fontWeight;
  public final int maxLines;
  public final float shadowRadius;
  public final float shadowDx;
  @ColorInt public final int shadowColor;
  @ColorInt public final int strokeColor;
  public final float strokeWidth;
  public final boolean bold;

  public TextStyle(String fontFamily, String fontStyle, float textSize, int fontWeight,
      int maxLines, float shadowRadius, float shadowDx, @ColorInt int shadowColor,
      @ColorInt int strokeColor, float strokeWidth, boolean bold) {
    this.fontFamily = fontFamily;
    this.fontStyle = fontStyle;
    this.textSize = textSize;
    this.fontWeight = fontWeight;
    this.maxLines = maxLines;
    this.shadowRadius = shadowRadius;
    this.shadowDx = shadowDx;
    this.shadowColor = shadowColor;
    this.strokeColor = strokeColor;
    this.strokeWidth = strokeWidth;
    this.bold = bold;
  }

  /**
   * Chains fontFamily, fontStyle, textSize, fontWeight, maxLines, shadowRadius and shadowColor
   * with factor 31. shadowDx, strokeColor, strokeWidth and bold do not affect the hash. fontFamily
   * must be non-null here.
   */
  @Override public int hashCode() {
    int result = fontFamily.hashCode() * 31;
    // The float textSize is added and the sum is truncated to int, so a fraction such as 14.5 adds
    // 14.
    result = (int) (HashUtil.combine(fontStyle, result, 31) + textSize) * 31;
    result = (HashHelper.hash(fontWeight) + result) * 31 + maxLines;
    // The raw float bits are widened to long and folded back into an int; a radius of 0
    // contributes 0.
    long shadowBits = Float.floatToRawIntBits(shadowRadius);
    return (result * 31 + (int) (shadowBits ^ shadowBits >>> 32)) * 31 + shadowColor;
  }
}
