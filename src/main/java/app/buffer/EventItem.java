package app.buffer;

import app.event.Item;

/** This app's missing R8/library-internal helper, filled only with the members its callers use. */
public class EventItem implements Item {
    public Object data;

    public void clear() {
        data = null;
    }
}
