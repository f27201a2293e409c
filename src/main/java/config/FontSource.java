/*
 * Immutable record of a font's family, style and source string, filled from the first three
 * constructor arguments.
 */
package config;

import androidx.annotation.RestrictTo;

/**
 * Represents the source of a font.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public class FontSource {

  public final String family;
  public final String style;
  public final String source;

  public FontSource(String family, String style, String ascent, float scale) {
    this.family = family;
    this.style = style;
    this.source = ascent;
  }
}
