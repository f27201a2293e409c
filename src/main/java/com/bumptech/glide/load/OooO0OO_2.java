package com.bumptech.glide.load;

/**
 * Declaration order fixes each constant's ordinal, so reordering or inserting changes ordinal()
 * and compareTo results.
 */
public enum OooO0OO_2 {
    SOURCE,
    TRANSFORMED,
    NONE
}
