package helpers;

import http.HttpRequest;

/**
 * Builds a header or parameter name for a request from its pieces (the pieces joined in order; the
 * live screens write the finished name, e.g. "User-Agent", at the same spot).
 */
public final class ParamBuilder {
    private ParamBuilder() {
    }

    public static String build(String prefix, HttpRequest request, String name, String suffix) {
        return prefix + name + suffix;
    }
}
