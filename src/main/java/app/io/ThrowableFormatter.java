/*
 * Turns throwables into text for logging: getStackTraceText produces the trace, withStackTrace
 * indents it under a message, and logError sends that result to the error log.
 */
package app.io;

import app.text.TextMeasurer;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

import java.net.UnknownHostException;

public final class ThrowableFormatter {
    /** Logs the message with the throwable's stack trace indented under it. */
    public static void logError(String message, @Nullable Throwable throwable) {
        Log.e("ThrowableFormatter", withStackTrace(message, throwable));
    }

    @Nullable
    public static String getStackTraceText(@Nullable Throwable throwable) {
        if (throwable == null) {
            return null;
        }
        // Walks the cause chain; if any link is an UnknownHostException, the whole trace is
        // replaced by a one-line note, so a missing network logs briefly.
        Throwable cause = throwable;
        while (true) {
            if (cause == null) {
                break;
            } else if (cause instanceof UnknownHostException) {
                break;
            } else {
                cause = cause.getCause();
            }
        }
        if (cause != null) {
            return "UnknownHostException (no network)";
        }
        // Tabs become four spaces so the indentation stays uniform once withStackTrace adds its
        // two-space prefix to each line.
        return Log.getStackTraceString(throwable).trim().replace("\t", "    ");
    }

    public static String withStackTrace(String message, @Nullable Throwable e) {
        String stackTraceText = getStackTraceText(e);
        // A null throwable gives null text, so the message is returned unchanged. Example: message
        // "Failed" with trace "A\nB" gives "Failed\n  A\n  B\n".
        if (!TextUtils.isEmpty(stackTraceText)) {
            String messageText = String.valueOf(message);
            String indented = stackTraceText.replace("\n", "\n  ");
            StringBuilder sb = new StringBuilder(TextMeasurer.measure(indented, messageText.length() + 4));
            sb.append(messageText);
            sb.append("\n  ");
            sb.append(indented);
            sb.append('\n');
            return sb.toString();
        }
        return message;
    }
}
