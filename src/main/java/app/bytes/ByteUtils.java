/*
 * Static helpers convert between Java strings and little-endian UTF-16 bytes, pack an int into
 * four little-endian bytes, and copy or splice byte arrays. stringToBytes writes each char low
 * byte first; swapBytesToString takes such bytes, swaps every pair to big-endian, and decodes them
 * with Java's UTF-16 charset, which reads big-endian when no byte-order mark leads.
 */
package app.bytes;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;

public class ByteUtils {
    public static String swapBytesToString(byte[] bytes) throws UnsupportedEncodingException {
        // 确保字节数组长度是偶数
        if (bytes.length % 2 != 0) {
            // 长度为奇数时返回null
            return null;
        }

        // 遍历字节数组，每两个字节为一组进行交换，然后转换为字符串
        byte[] swappedBytes = new byte[bytes.length];
        // Bytes {0x41, 0x00} become {0x00, 0x41}, which decodes to "A"; the even-length check
        // above guarantees that i + 1 exists for every even i.
        for (int i = 0; i < bytes.length; i++) {
            if (i % 2 == 0) {
                // 偶数索引位置取后一个字节
                swappedBytes[i] = bytes[i + 1];
            } else {
                // 奇数索引位置取前一个字节
                swappedBytes[i] = bytes[i - 1];
            }
        }

        // 使用UTF-16编码将交换后的字节数组转换为String
        return new String(swappedBytes, "Unicode");  // "Unicode" 在Java中是UTF-16的别名
    }

    /**
     * Low byte first: 0x12345678 gives {0x78, 0x56, 0x34, 0x12}.
     */
    public static byte[] intToBytes(int value) {
        byte[] bytes = new byte[4];
        bytes[3] = (byte) ((value >> 24) & 0xFF); // 最高字节
        bytes[2] = (byte) ((value >> 16) & 0xFF);
        bytes[1] = (byte) ((value >> 8) & 0xFF);
        bytes[0] = (byte) (value & 0xFF); // 最低字节
        return bytes;
    }

    /**
     * Only a null destination and a start past the end are turned away quietly; a negative start,
     * a null source or a source longer than the room left makes arraycopy throw.
     */
    public static void copyInto(byte[] destination, int startIndex, byte[] source) {
        // 检查目的数组是否为null或startIndex是否有效
        if (destination == null || startIndex > destination.length) {
            return;
        }

        // 将源数组的内容复制到目的数组的指定位置
        System.arraycopy(source, 0, destination, startIndex, source.length);
    }

    /**
     * A same-length replacement changes and returns the caller's array, otherwise a new array
     * comes back, so callers must keep the result. Example: 10 bytes, start 2, length 3 and 5
     * replacement bytes give 12 bytes: 0-1 kept, 2-6 replacement, old 5-9 moved to 7-11.
     */
    public static byte[] replaceRange(byte[] originalBytes, int startIndex, int length, byte[] replacementBytes) {
        // 检查范围是否有效
        if (startIndex + length > originalBytes.length) {
            // 范围越界时返回原数组
            return originalBytes;
        }

        // 如果替换的长度与原范围长度相同，则直接替换
        if (length == replacementBytes.length) {
            copyInto(originalBytes, startIndex, replacementBytes);
            return originalBytes;
        }

        // 如果长度不同，需要创建一个新的数组来容纳替换后的内容
        byte[] newBytes = new byte[originalBytes.length - length + replacementBytes.length];
        // 复制范围之前的部分
        System.arraycopy(originalBytes, 0, newBytes, 0, startIndex);
        // 复制替换的字节数组
        System.arraycopy(replacementBytes, 0, newBytes, startIndex, replacementBytes.length);
        // 复制范围之后的部分
        System.arraycopy(originalBytes, startIndex + length, newBytes, startIndex + replacementBytes.length, originalBytes.length - startIndex - length);
        return newBytes;
    }

    public static byte[] stringToBytes(String str) {
        byte[] bytes = new byte[str.length() * 2];
        for (int i = 0; i < str.length(); i++) {
            char ch = str.charAt(i);
            // putShort writes big-endian, so chBytes[1] is the low byte; 'A' (0x0041) yields 0x41
            // then 0x00.
            byte[] chBytes = ByteBuffer.allocate(2).putShort((short) ch).array();
            bytes[i * 2] = chBytes[1]; // 低位字节放在前面
            bytes[i * 2 + 1] = chBytes[0]; // 高位字节放在后面
        }
        return bytes;
    }

}
