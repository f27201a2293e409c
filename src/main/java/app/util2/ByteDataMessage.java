/*
 * Holds a byte flag, a string label and an optional byte array, and moves them through a
 * MessageReader and MessageWriter under tags 0, 1 and 2. writeTo omits tag 2 when payload is null,
 * and readFrom reads that tag with a false flag where tags 0 and 1 use true.
 */
package app.util2;

public final class ByteDataMessage extends MessageBase implements Cloneable {

    public byte flag = 0;

    public String label = "";

    public byte[] payload = null;

    @Override
    public void appendFields(StringBuilder builder, int padding) {

    }

    /**
     * Creates an empty ByteDataMessage instance.
     */
    public ByteDataMessage() {
    }

    /**
     * Convenience constructor initializing all fields.
     */
    public ByteDataMessage(byte flag2, String label2, byte[] payload2) {
        this.flag = flag2;
        this.label = label2;
        this.payload = payload2;
    }

    public static byte[] defaultBytes = null;

    @Override
    public void readFrom(MessageReader _reader) {
        this.flag = _reader.readByte(this.flag, 0, true);
        this.label = _reader.readString(1, true);
        if (defaultBytes == null) {
            defaultBytes = new byte[1];
            defaultBytes[0] = 0;
        }
        this.payload = _reader.readBytes(2, false);
    }

    @Override
    public void writeTo(MessageWriter _writer) {
        _writer.writeByte(this.flag, 0);
        _writer.writeString(this.label, 1);
        // A null payload is left out of the output entirely rather than written as an empty array.
        if (this.payload != null) {
            _writer.writeBytes(this.payload, 2);
        }
    }
}
