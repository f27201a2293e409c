package player;

/** This app's missing R8/library-internal helper, filled only with the members its callers use. */
public class MalformedMessageException extends Exception {
    public MalformedMessageException() {
    }

    public MalformedMessageException(String message) {
        super(message);
    }
}
