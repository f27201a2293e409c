/*
 * Holds one mutable static int, requestCode, shared process-wide and starting at 1.
 */
package app.webview;

/**
 * 全局共享的可变整数，初始为 1。
 */
public final class RequestCodes {
    public static int requestCode = 1;
}
