/*
 * Holds five strings serialized under tags 0 to 4. primary is always written and read with true;
 * the other four are written only when non-null and read with false.
 */
package app.util2;

public final class SimpleInfo extends MessageBase implements Cloneable {

    public String primary = "";

    public String secondary = "";

    public String tertiary = "";

    public String quaternary = "";

    public String quinary = "";

    @Override
    public void appendFields(StringBuilder builder, int padding) {

    }

    @Override
    public void readFrom(MessageReader _reader) {
        // Reads follow tag order 0 to 4, the same order writeTo uses.
        this.primary = _reader.readString(0, true);
        this.secondary = _reader.readString(1, false);
        this.tertiary = _reader.readString(2, false);
        this.quaternary = _reader.readString(3, false);
        this.quinary = _reader.readString(4, false);
    }

    @Override
    public void writeTo(MessageWriter _writer) {
        _writer.writeString(this.primary, 0);
        // A null string here is left out of the output, not written as empty.
        if (this.secondary != null) {
            _writer.writeString(this.secondary, 1);
        }
        if (this.tertiary != null) {
            _writer.writeString(this.tertiary, 2);
        }
        if (this.quaternary != null) {
            _writer.writeString(this.quaternary, 3);
        }
        if (this.quinary != null) {
            _writer.writeString(this.quinary, 4);
        }
    }
}
