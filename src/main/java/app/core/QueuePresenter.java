package app.core;

import app.collector.StateCollector;

/** This app's missing R8/library-internal helper, filled only with the members its callers use. */
public class QueuePresenter {
    public StateCollector collector;
}
