/*
 * Parses a binary resource blob in a fixed order: a leading header, a string pool whose strings
 * are kept in order, a chunk skipped by its declared size, and then a stream of tagged records.
 * Each tagged record goes to one of four reader methods that add to records, and two record kinds
 * also put key-to-value string pairs into the shared ResourceMap.map. Each stage has its own
 * catch, so an IOException ends only that stage and the next one continues from wherever the
 * reader stopped. parse resets all state and clears the map first, so it can be run again.
 */
package app.resource;

import app.bytes.ByteUtils;

import android.util.TypedValue;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.reader.BinaryReader;

import app.model.ResourceAttribute;
import app.model.ResourceMap;

import app.entries.StyleEntry;
import app.entries.PlainEntry;
import app.entries.Entry;
import app.entries.MapEntry;

public class BinaryResourceParser {
    public int chunkSize;
    public int entryCount;
    /**
     * Read from offset 12 and also used as the length of the chunk that begins at offset 8: after
     * the string pool the reader jumps to packageId + 8.
     */
    public int packageId;
    public int keyCount;
    public BinaryReader reader;
    /**
     * Index i holds pool string i; the record readers resolve their indices against this list.
     */
    public List<String> strings = new ArrayList<>();
    public List<Entry> records = new ArrayList<>();
    public int typeStart;

    public BinaryResourceParser(byte[] data) {
        this.reader = new BinaryReader(data, true);
    }

    public void parse() {
        int offset = 0;
        this.reader.position = 0;
        this.strings = new ArrayList<>();
        this.records = new ArrayList<>();
        this.entryCount = 0;
        this.packageId = 0;
        this.typeStart = 0;
        try {
            ((HashMap) ResourceMap.map).clear();
            BinaryReader binaryReader = this.reader;
            binaryReader.skip(4);
            System.out.println();
            this.entryCount = binaryReader.readInt();
            System.out.println();
        } catch (IOException err) {
            err.printStackTrace();
            System.out.println();
        }
        try {
            BinaryReader binaryReader = this.reader;
            // The second header begins at offset 8: 4 bytes are skipped, then ints are read at
            // offsets 12, 16 and 20, offset 24 is skipped, and ints are read at 28 and 32, so the
            // offset tables start at 36.
            binaryReader.skip(4);
            System.out.println();
            this.packageId = binaryReader.readInt();
            System.out.println();
            int stringCount = binaryReader.readInt();
            System.out.println();
            int styleCount = binaryReader.readInt();
            System.out.println();
            binaryReader.skip(4L);
            this.typeStart = binaryReader.readInt();
            System.out.println();
            this.keyCount = binaryReader.readInt();
            System.out.println();
            long remaining = (long) binaryReader.data.length - binaryReader.position;
            // Each offset takes 4 bytes, so both tables must fit in the remaining data; 10 strings
            // and 2 styles need 48 bytes. Negative counts are rejected before any list is sized.
            if (stringCount < 0 || styleCount < 0 || ((long) stringCount + styleCount) * 4 > remaining) {
                throw new IOException("Invalid string pool counts: " + stringCount + ", " + styleCount);
            }
            ArrayList<Integer> stringOffsets = new ArrayList<>(stringCount);
            for (int i = 0; i < stringCount; i++) {
                stringOffsets.add(Integer.valueOf(binaryReader.readInt()));
            }
            ArrayList<Integer> styleOffsets = new ArrayList<>(styleCount);
            for (int i = 0; i < styleCount; i++) {
                styleOffsets.add(Integer.valueOf(binaryReader.readInt()));
            }
            System.out.println();
            for (int i = 1; i <= stringCount; i++) {
                String value;
                // The final string has no next offset to measure from. Its count is in two-byte
                // units, so 6 means 12 bytes, and a count of 0x8000 or more turns negative as a
                // short and is rejected by readChunk.
                if (i == stringCount) {
                    // Last string: its length comes from a little-endian 16-bit prefix
                    byte[] lengthBytes = binaryReader.readBytes(2);
                    short charCount;
                    if (lengthBytes.length < 2) {
                        charCount = 0;
                    } else {
                        charCount = (short) ((lengthBytes[1] & 0xff) << 8 | (lengthBytes[0] & 0xff));
                    }
                    byte[] chars = readChunk(binaryReader, charCount * 2);
                    value = ByteUtils.swapBytesToString(chars);
                    binaryReader.skip(2L);
                } else {
                    binaryReader.skip(2L);
                    // The 4 bytes subtracted are the 2-byte prefix skipped above and the 2-byte
                    // terminator skipped below; offsets 0 and 14 give 10 bytes, which is 5
                    // characters.
                    byte[] chars = readChunk(binaryReader, ((Integer) stringOffsets.get(i)).intValue() - ((Integer) stringOffsets.get(i - 1)).intValue() - 4);
                    binaryReader.skip(2L);
                    value = ByteUtils.swapBytesToString(chars);
                }
                System.out.println();
                this.strings.add(value);
            }
            System.out.println();
            // Style data uses the same gap rule and is read only to move past it.
            for (int i = 1; i < styleCount; i++) {
                binaryReader.skip(2L);
                byte[] chars = readChunk(binaryReader, ((Integer) styleOffsets.get(i)).intValue() - ((Integer) styleOffsets.get(i - 1)).intValue() - 4);
                binaryReader.skip(2L);
                new String(chars);
                System.out.println();
            }
            // With packageId 1000 the reader moves to 1008; a value past the end of the data
            // leaves the reader where the pool loop ended.
            int newPosition = this.packageId + 8;
            if (newPosition <= binaryReader.data.length) {
                binaryReader.position = newPosition;
            }
        } catch (IOException err) {
            err.printStackTrace();
            System.out.println();
        }
        try {
            BinaryReader binaryReader = this.reader;
            // The rest of this chunk is skipped in 4-byte steps: a chunkSize of 24 gives (24-8)/4
            // = 4 steps, covering the 16 bytes after its 8-byte header.
            binaryReader.skip(4);
            System.out.println();
            this.chunkSize = binaryReader.readInt();
            System.out.println();
            int count = (this.chunkSize - 8) / 4;
            while (offset < count) {
                binaryReader.skip(4);
                System.out.println();
                offset++;
            }
        } catch (IOException err) {
            err.printStackTrace();
        }
        try {
            // Reads a 4-byte tag and dispatches on it until no bytes remain; a tag with no reader
            // consumes only those 4 bytes, so scanning goes on from the next int.
            while (true) {
                if (this.reader.data.length - this.reader.position <= 0) {
                    return;
                }
                int tag = this.reader.readInt();
                switch (tag) {
                    case 1048832:
                        readAliasEntry();
                        break;
                    case 1048833:
                        readMapEntry();
                        break;
                    case 1048834:
                        readStyleEntry();
                        break;
                    case 1048835:
                        readReference();
                        break;
                    case 1048836:
                        System.out.println();
                        break;
                    default:
                        break;
                }
            }
        } catch (IOException err) {
            err.printStackTrace();
            System.out.println();
        }
    }

    /**
     * Reads the type id, the entry id, 4 skipped bytes, a key index and a value index. stringAt
     * checks both indices before anything is stored, so an out-of-range index drops the record
     * after the reader has moved past it. A repeated key in ResourceMap.map keeps only its latest
     * value.
     */
    public final void readMapEntry() {
        System.out.println();
        System.out.println();
        try {
            int recordTypeId = this.reader.readInt();
            System.out.println();
            int entryId = this.reader.readInt();
            System.out.println();
            this.reader.skip(4L);
            int keyIndex = this.reader.readInt();
            stringAt(keyIndex);
            System.out.println();
            int valueIndex = this.reader.readInt();
            stringAt(valueIndex);
            System.out.println();
            // The last argument, 0, tells these records apart from readAliasEntry's, which pass 1.
            MapEntry entry = new MapEntry(recordTypeId, entryId, keyIndex, valueIndex, 0);
            this.records.add(entry);
            ResourceMap.map.put(stringAt(keyIndex), stringAt(valueIndex));
        } catch (IOException err) {
            err.printStackTrace();
            System.out.println();
        }
    }

    /**
     * The two leading ints are read and dropped. A reference index of -1 is allowed and is stored
     * as -1; the value index must be a valid string index.
     */
    public final void readReference() {
        System.out.println();
        System.out.println();
        try {
            this.reader.readInt();
            System.out.println();
            this.reader.readInt();
            System.out.println();
            this.reader.skip(4L);
            int referenceIndex = this.reader.readInt();
            if (referenceIndex == -1) {
                System.out.println();
            } else {
                stringAt(referenceIndex);
                System.out.println();
            }
            int valueIndex = this.reader.readInt();
            stringAt(valueIndex);
            System.out.println();
            PlainEntry entry = new PlainEntry(referenceIndex, stringAt(valueIndex));
            this.records.add(entry);
        } catch (IOException err) {
            err.printStackTrace();
            System.out.println();
        }
    }

    /**
     * Same layout and map update as readMapEntry; only the MapEntry's last argument differs.
     */
    public final void readAliasEntry() {
        System.out.println();
        System.out.println();
        try {
            int recordTypeId = this.reader.readInt();
            System.out.println();
            int entryId = this.reader.readInt();
            System.out.println();
            this.reader.skip(4L);
            int keyIndex = this.reader.readInt();
            stringAt(keyIndex);
            System.out.println();
            int valueIndex = this.reader.readInt();
            stringAt(valueIndex);
            System.out.println();
            MapEntry entry = new MapEntry(recordTypeId, entryId, keyIndex, valueIndex, 1);
            this.records.add(entry);
            ResourceMap.map.put(stringAt(keyIndex), stringAt(valueIndex));
        } catch (IOException err) {
            err.printStackTrace();
            System.out.println();
        }
    }

    /**
     * Header: two ignored ints, 4 skipped bytes, a namespace index (-1 for none), a key index, 4
     * more skipped bytes, the attribute count, and one ignored int; after that each attribute
     * takes five ints.
     */
    public final void readStyleEntry() {
        System.out.println();
        System.out.println();
        try {
            this.reader.readInt();
            System.out.println();
            this.reader.readInt();
            System.out.println();
            this.reader.skip(4L);
            int namespaceIndex = this.reader.readInt();
            if (namespaceIndex == -1) {
                System.out.println();
            } else {
                stringAt(namespaceIndex);
                System.out.println();
            }
            int keyIndex = this.reader.readInt();
            stringAt(keyIndex);
            System.out.println();
            this.reader.skip(4L);
            // Only the low 16 bits count: 0x00140003 gives 3 attributes.
            int attributeCount = this.reader.readInt() & 0xffff;
            System.out.println();
            this.reader.readInt();
            System.out.println();
            ArrayList<ResourceAttribute> attributes = new ArrayList<>();
            for (int i = 0; i < attributeCount; i++) {
                System.out.println();
                int nsIndex = this.reader.readInt();
                if (nsIndex == -1) {
                    System.out.println();
                } else {
                    stringAt(nsIndex);
                    System.out.println();
                }
                int nameIndex = this.reader.readInt();
                if (nameIndex == -1) {
                    System.out.println();
                } else {
                    stringAt(nameIndex);
                    System.out.println();
                }
                int rawIndex = this.reader.readInt();
                if (rawIndex == -1) {
                    System.out.println();
                } else {
                    stringAt(rawIndex);
                    System.out.println();
                }
                // The shift keeps the top byte as the type, so 0x03000008 gives 3. For type 3 the
                // data is a string index; any other type is formatted by
                // TypedValue.coerceToString.
                int type = this.reader.readInt() >> 24;
                System.out.println();
                int data = this.reader.readInt();
                String dataStr = type == 3 ? stringAt(data) : TypedValue.coerceToString(type, data);
                System.out.println();
                // A namespace index of -1 becomes null; the raw index is stored as read, not
                // resolved to a string.
                attributes.add(new ResourceAttribute(nsIndex == -1 ? null : stringAt(nsIndex), stringAt(nameIndex), rawIndex, type, dataStr));
            }
            StyleEntry entry = new StyleEntry(namespaceIndex, stringAt(keyIndex), attributes);
            this.records.add(entry);
        } catch (IOException e) {
            e.printStackTrace();
            System.out.println();
        }
    }

    /**
     * A bad index from the data becomes an IOException, which the calling record reader catches,
     * so that record is skipped.
     */
    private String stringAt(int index) throws IOException {
        if (index < 0 || index >= this.strings.size()) {
            throw new IOException("String index out of range: " + index);
        }
        return this.strings.get(index);
    }

    /**
     * A negative length comes from pool offsets that are out of order or less than 4 bytes apart,
     * or from a negative 16-bit count; it is rejected before the reader is asked for the bytes.
     */
    private static byte[] readChunk(BinaryReader reader, int length) throws IOException {
        if (length < 0) {
            throw new IOException("Invalid chunk length: " + length);
        }
        return reader.readChunk(length);
    }
}
