package requestparams;

import http.HttpRequest;

/**
 * Sets one named parameter of a request.
 */
public final class TextSetter {
    public static void setText(HttpRequest request, String name, String value) {
        request.addParam(name, value);
    }
}
