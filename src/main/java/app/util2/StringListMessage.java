/*
 * Holds a name at tag 0 and an optional list of strings at tag 1; the list is written only when
 * non-null.
 */
package app.util2;

import java.util.ArrayList;

public final class StringListMessage extends MessageBase implements Cloneable {

    public String name = "";

    public ArrayList<String> values = null;

    @Override
    public void appendFields(StringBuilder builder, int padding) {

    }

    public static ArrayList<String> defaultList = null;

    @Override
    public void readFrom(MessageReader _reader) {
        this.name = _reader.readString(0, true);
        // The default list, holding one empty string, is built on the first readFrom and reused by
        // later calls.
        if (defaultList == null) {
            defaultList = new ArrayList<>();
            defaultList.add("");
        }
        this.values = (ArrayList<String>) _reader.readObject(defaultList, 1, false);
    }

    @Override
    public void writeTo(MessageWriter _writer) {
        _writer.writeString(this.name, 0);
        if (this.values != null) {
            _writer.writeList(this.values, 1);
        }
    }
}
