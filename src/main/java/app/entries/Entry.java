package app.entries;

/** A record read by the binary resource parser. */
public interface Entry {
}
