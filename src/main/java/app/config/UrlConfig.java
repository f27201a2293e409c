package app.config;

public class UrlConfig {

    /**
     * The URLs are built on each call, so a changed host applies immediately.
     */
    public static String host = "toolsite.example";

    public static String groupNumber = "";
    public static String userId = "";
    public static String version = "";

    public static String getNoticeUrl() {
        return "http://tools." + host + "/file/notice";
    }

    public static String getUpdateLogUrl() {
        return "http://tools." + host + "/file/update_log";
    }

    public static String getAvatarMakeZipUrl() {
        return "http://tools." + host + "/file/%E5%A4%B4%E5%83%8F%E5%88%B6%E4%BD%9C.zip";
    }

}
