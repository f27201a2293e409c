package app.entries;

/** A namespace record: key and value string indexes; kind 1 opens it, 0 closes it. */
public class MapEntry implements Entry {
    public final int typeId;
    public final int entryId;
    public final int keyIndex;
    public final int valueIndex;
    public final int kind;

    public MapEntry(int typeId, int entryId, int keyIndex, int valueIndex, int kind) {
        this.typeId = typeId;
        this.entryId = entryId;
        this.keyIndex = keyIndex;
        this.valueIndex = valueIndex;
        this.kind = kind;
    }
}
