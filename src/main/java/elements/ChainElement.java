package elements;

/** One element of a chain working on values of type T. */
public interface ChainElement<T> {
}
