package app.messaging;

/** Writes messages; its Listener is told about them. */
public interface MessageWriter {
    /** Listener type of a MessageWriter; its implementers declare no further members here. */
    interface Listener {
    }
}
