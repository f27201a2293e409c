package com.mob.tools;

import http.HttpRequest;

/**
 * Sends a widget request.
 */
public final class _u6dfu6e2u6e3u6e0u6e2 {
    /** Sends the request. */
    public static void _۟۠ۢ۟ۤ(HttpRequest request) {
        request.execute();
    }
}
