/*
 * Converts between strings, ints and byte arrays in little-endian order, and splices byte ranges.
 * stringToBytes writes each char as two bytes, low byte first, and swapBytesToString reverses
 * that.
 */
package codec;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;

public class ByteUtils {

    /**
     * 字节逆向转字符串
     *
     * @param b 待转的字节数组
     * @return 逆向后的字符串
     */
    public static String swapBytesToString(byte[] b) throws UnsupportedEncodingException {
        // Odd lengths give null, because bytes are handled in pairs.
        if (b.length % 2 != 0) {
            return null;
        }
        byte[] swap = new byte[b.length];
        for (int i = 0; i < b.length; i++) {
            if (i % 2 == 0) {
                // Each pair is swapped so the big-endian decode below reads little-endian input;
                // {0x41,0x00} becomes {0x00,0x41}, which decodes to "A".
                swap[i] = b[i + 1];
            } else {
                swap[i] = b[i - 1];
            }
        }
        return new String(swap, "Unicode");
    }

    // 将一个int转换为一个长度为4的byte数组
    public static byte[] intToBytes(int bytes) {
        byte[] byteNum = new byte[4];
        // Low byte goes first: 0x01020304 gives {0x04,0x03,0x02,0x01}.
        byteNum[3] = (byte) (0xff & (bytes >> 24));
        byteNum[2] = (byte) (0xff & (bytes >> 16));
        byteNum[1] = (byte) (0xff & (bytes >> 8));
        byteNum[0] = (byte) (0xff & (bytes >> 0));
        return byteNum;

    }

    public static void copyInto(byte[] target, int position, byte[] data) {
        // A null target or a start past the end returns without writing; any other bounds check is
        // left to System.arraycopy.
        if ((target == null) || (position > target.length)) {
            return;
        }
        System.arraycopy(data, 0, target, position, data.length);
    }

    public static byte[] replaceRange(byte[] container, int position, int length, byte[] data) {
        int endIndex = position + length;
        if (endIndex > container.length) {
            return container;
        }
        // With equal lengths the container is overwritten in place and the same array is returned.
        if (length == data.length) {
            copyInto(container, position, data);
            return container;
        }
        // Container length 10, position 2, length 3 and data length 5 give 12 bytes: 2 head bytes,
        // then 5 data bytes, then the 5 bytes after index 5, starting at index 7.
        byte[] overwritten = new byte[container.length + data.length - length];
        System.arraycopy(container, 0, overwritten, 0, position);
        System.arraycopy(data, 0, overwritten, position, data.length);
        System.arraycopy(container, endIndex, overwritten, position + data.length, container.length - position - length);
        return overwritten;
    }

    // 将字符串逆向为字节数组

    public static byte[] stringToBytes(String url) {
        byte[] data = new byte[url.length() * 2];
        for (int index = 0; index < url.length(); index++) {
            byte[] bytes = ByteBuffer.allocate(2).putShort((short) url.charAt(index)).array();
            data[index * 2] = bytes[1];
            data[index * 2 + 1] = bytes[0];
        }
        return data;
    }
}
