package app.util;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Runs shell commands, as root through su when asked. su is found by name on the PATH.
 */
public final class RootShell {

	/** True when su starts and answers id as uid 0. */
	public static boolean isRootAvailable() {
		String out = runCommand("id", true);
		return out != null && out.contains("uid=0");
	}

	/**
	 * Writes the command to su (root) or sh and waits for the shell to end. Returns what it printed, or null when
	 * the shell cannot start or ends with an error.
	 */
	public static String runCommand(String command, boolean root) {
		Process process = null;
		try {
			process = Runtime.getRuntime().exec(root ? "su" : "sh");
			OutputStream in = process.getOutputStream();
			in.write((command + "\nexit\n").getBytes("UTF-8"));
			in.flush();
			in.close();
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			InputStream stdout = process.getInputStream();
			byte[] buffer = new byte[4096];
			int n;
			while ((n = stdout.read(buffer)) != -1) {
				out.write(buffer, 0, n);
			}
			return process.waitFor() == 0 ? out.toString("UTF-8") : null;
		} catch (Exception e) {
			return null;
		} finally {
			if (process != null) {
				process.destroy();
			}
		}
	}
}
