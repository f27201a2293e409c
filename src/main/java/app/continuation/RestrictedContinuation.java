package app.continuation;

/** A continuation handed out by a ContinuationSource. */
public interface RestrictedContinuation {
    /** Callback type of a continuation; its implementers declare no further members here. */
    interface Callback {
    }
}
