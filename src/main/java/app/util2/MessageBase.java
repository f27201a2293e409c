package app.util2;

/**
 * Base of the tagged report messages: each writes its fields by tag and reads them back.
 */
public abstract class MessageBase {
    public abstract void writeTo(MessageWriter writer);

    public abstract void readFrom(MessageReader reader);

    public void appendFields(StringBuilder builder, int padding) {
    }

    public byte[] toByteArray() {
        MessageWriter writer = new MessageWriter();
        writeTo(writer);
        return writer.toByteArray();
    }
}
