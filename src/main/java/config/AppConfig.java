package config;

/** Addresses the app is configured with. */
public class AppConfig {
	/** Base address a pasted video link is appended to (VipVideoActivity); its value is not known, so it is empty. */
	public static String baseUrl = "";
}
