/*
 * Used as the FileFilter for the unzipped assets directory, and matches every name other than
 * config.json.
 */
package app.login;

import java.io.File;
import java.io.FileFilter;

import strings.StringChecks;

/**
 * Accepts every file except config.json.
 */
public final class ConfigJsonFilter implements FileFilter {
	public static final ConfigJsonFilter INSTANCE = new ConfigJsonFilter();

	@Override
	public final boolean accept(File file) {
		String configName = "config.json";
		String name = file == null ? null : file.getName();
		// The third argument is false, and the result is inverted, so a null file gives a null
		// name and is accepted.
		return StringChecks.equals(name, configName, false) ^ true;
	}
}
