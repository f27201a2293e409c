package app.source;

import app.continuation.RestrictedContinuation;

/** Creates a new continuation each time it is asked. */
public interface ContinuationSource {
    RestrictedContinuation createContinuation();
}
