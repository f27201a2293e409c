package com.bumptech.glide.load;

/**
 * Declaration order fixes each constant's ordinal, so reordering or inserting changes ordinal()
 * and compareTo results.
 */
public enum OooO00o_2 {
    LOCAL,
    REMOTE,
    DATA_DISK_CACHE,
    RESOURCE_DISK_CACHE,
    MEMORY_CACHE
}
