package app.continuation;

/** The continuation that ExtractorFactory.createContinuation() returns. */
public class RestrictedContinuationImpl implements RestrictedContinuation {
}
