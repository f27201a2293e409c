package app.buffer;

import app.event.EventRecord;

/** This app's missing R8/library-internal helper, filled only with the members its callers use. */
public class BufferPool extends EventRecord {
}
