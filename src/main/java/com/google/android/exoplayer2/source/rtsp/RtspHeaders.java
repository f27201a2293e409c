package com.google.android.exoplayer2.source.rtsp;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/** This app's missing R8/library-internal helper, filled only with the members its callers use. */
public class RtspHeaders {
    private final Map<String, String> values;

    public RtspHeaders(Builder builder, Object unused) {
        this.values = builder.values;
    }

    /** The header's value by case-insensitive name, or null. */
    public String get(String name) {
        return values.get(name.toLowerCase(Locale.ROOT));
    }

    public static final class Builder {
        final Map<String, String> values = new LinkedHashMap<>();

        /** Adds a header; names are kept lower-cased. */
        public Builder add(String name, String value) {
            values.put(name.trim().toLowerCase(Locale.ROOT), value.trim());
            return this;
        }
    }
}
