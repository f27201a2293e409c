package com.bumptech.glide.load;

/**
 * Declaration order fixes each constant's ordinal, so reordering or inserting changes ordinal()
 * and compareTo results.
 */
public enum OooO_2 {
  SRGB,
  DISPLAY_P3
}
