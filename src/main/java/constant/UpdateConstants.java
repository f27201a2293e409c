package constant;

/**
 * Constants of the app's update download (its copy of the AppUpdate library).
 */
public final class UpdateConstants {
    /** Authority of the FileProvider that hands the downloaded apk to the installer. */
    public static String authorities;
}
