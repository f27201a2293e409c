package app.entries;

import java.util.List;

import app.model.ResourceAttribute;

/** A start-tag record: namespace string index, name and its attributes. */
public class StyleEntry implements Entry {
    public final int namespaceIndex;
    public final String name;
    public final List<ResourceAttribute> attributes;

    public StyleEntry(int namespaceIndex, String name, List<ResourceAttribute> attributes) {
        this.namespaceIndex = namespaceIndex;
        this.name = name;
        this.attributes = attributes;
    }
}
