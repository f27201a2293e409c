package app.model;

/** One attribute of a start-tag record: namespace, name, raw string index, value type and value text. */
public class ResourceAttribute {
    public final String namespace;
    public final String name;
    public final int rawIndex;
    public final int type;
    public final String value;

    public ResourceAttribute(String namespace, String name, int rawIndex, int type, String value) {
        this.namespace = namespace;
        this.name = name;
        this.rawIndex = rawIndex;
        this.type = type;
        this.value = value;
    }
}
