/*
 * Calls Objects.toString on the exception and returns without using the result.
 */
package app.session;

import java.util.Objects;

/**
 * 只对异常做一次字符串化，不产生其他输出。
 */
public final class ExceptionLogger {

    public static void logError(String tag, Exception exception) {
        Objects.toString(exception);
    }
}
