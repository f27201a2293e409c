package app.transform;

/** A string-to-string transformation. */
public interface StringTransformer {
    /**
     * Returns the transformed form of input.
     */
    String transform(String input);
}
