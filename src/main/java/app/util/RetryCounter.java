/*
 * Holds one static retry counter, shared by the whole process.
 */
package app.util;

/**
 * 请求重试
 */

public class RetryCounter {
    public static int retryCount = 0;
}
