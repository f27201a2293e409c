package app.model;

import java.util.HashMap;
import java.util.Map;

/** Key string to value string pairs collected by the binary resource parser. */
public final class ResourceMap {
    public static final Map<String, String> map = new HashMap<>();

    private ResourceMap() {
    }
}
