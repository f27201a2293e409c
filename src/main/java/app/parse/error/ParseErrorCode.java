package app.parse.error;

/**
 * 解析错误码枚举
 */
public enum ParseErrorCode {
    /**
     * 网页内容获取失败
     */
    HTML_CONTENT_NULL(1, "网页内容获取失败"),
    /**
     * 视频标签获取失败
     */
    VIDEO_TAG_NULL(2, "视频标签获取失败"),
    /**
     * 重定向地址获取失败
     */
    REDIRECT_URL_NULL(3, "重定向地址获取失败");

    /**
     * 错误消息
     */
    public final String message;

    /**
     * 构造函数
     * @param code 错误码
     * @param message 错误消息
     */
    ParseErrorCode(int code, String message) {
        // The message is the only state each constant keeps; callers read the public field
        // directly.
        this.message = message;
    }

}
