package app.entries;

/** An end-tag record: reference string index (-1 for none) and name. */
public class PlainEntry implements Entry {
    public final int referenceIndex;
    public final String name;

    public PlainEntry(int referenceIndex, String name) {
        this.referenceIndex = referenceIndex;
        this.name = name;
    }
}
