package rx;

/** This app's missing R8/library-internal helper, filled only with the members its callers use. */
public interface Transformer {
    Object apply(Object value);
}
