/*
 * Concatenates two strings in a StringBuilder presized to initialCapacity; a null argument appends
 * "null".
 */
package app.session;

/**
 * 两字段拼接：按给定初始容量用 {@link StringBuilder} 拼接 ref1、ref2。
 */
public final class PairJoiner {
    public static String join(int initialCapacity, String ref1, String ref2) {
        return new StringBuilder(initialCapacity).append(ref1).append(ref2).toString();
    }
}
