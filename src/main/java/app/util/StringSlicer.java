package app.util;

public class StringSlicer {
    /**
     * 取出字符串前几位
     *
     * @param sourceStr 源字符串
     * @param length    取的长度
     * @return 提取的字符串
     */
    public static String takeFirst(String sourceStr, int length) {
        // A non-positive length gives "", even for a null source. A positive length with a null
        // source throws NullPointerException.
        if ("".equals(sourceStr) || length <= 0) {
            return "";
        } else if (length > sourceStr.length()) {
            return sourceStr;
        } else {
            return sourceStr.substring(0, length);
        }
    }

    /**
     * 取出字符串后几位
     *
     * @param sourceStr 源字符串
     * @param length    取的长度
     * @return 提取的字符串
     */
    public static String takeLast(String sourceStr, int length) {
        if ("".equals(sourceStr) || length <= 0) {
            return "";
        } else if (length > sourceStr.length()) {
            return sourceStr;
        } else {
            return sourceStr.substring(sourceStr.length() - length, sourceStr.length());
        }
    }
}
