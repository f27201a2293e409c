/*
 * Concatenates three strings in order in a StringBuilder presized to initialCapacity; a null
 * argument appends "null".
 */
package app.session;

/**
 * 三字段拼接：按给定初始容量用 {@link StringBuilder} 依次拼接 ref1、ref2、ref3。
 */
public final class TripleJoiner {
    public static String join(int initialCapacity, String ref1, String ref2, String ref3) {
        return new StringBuilder(initialCapacity).append(ref1).append(ref2).append(ref3).toString();
    }
}
