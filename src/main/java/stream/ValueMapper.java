package stream;

/** This app's missing R8/library-internal helper, filled only with the members its callers use. */
public interface ValueMapper {
    Object apply(Object value);
}
