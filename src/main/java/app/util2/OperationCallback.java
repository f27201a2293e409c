package app.util2;

/**
 * Callback handed along with a RecordStore operation.
 */
public interface OperationCallback {
}
