package session;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** This app's missing R8/library-internal helper, filled only with the members its callers use. */
public class SessionDescription {
    /** Session-level "a=name:value" attributes. */
    public final Map<String, String> attributes = new HashMap<>();
    /** The "m=" lines, one per media. */
    public final List<String> mediaDescriptions = new ArrayList<>();
}
