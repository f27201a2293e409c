/*
 * Used as the FileFilter for the unzipped META-INF directory, and accepts the files whose
 * extension is exactly MF, SF or RSA, with case checked.
 */
package app.login;

import java.io.File;
import java.io.FileFilter;

import kotlin.jvm.internal.Intrinsics;

import strings.StringChecks;
import strings.StringSearch;

/**
 * Accepts files whose extension is MF, SF or RSA.
 */
public final class SignatureFileFilter implements FileFilter {
	public static final SignatureFileFilter INSTANCE = new SignatureFileFilter();

	@Override
	public final boolean accept(File file) {
		String extension;
		if (file != null) {
			String path = file.getPath();
			if (!(path == null || StringChecks.isBlank(path))) {
				int lastDot = StringSearch.lastIndexOf(path, '.', 0, false, 6);
				String separator = File.separator;
				Intrinsics.checkNotNullExpressionValue(separator, "separator");
				int separatorIndex = StringSearch.indexOf(path, separator, 0, false, 6);
				// The extension is the text after the last dot when the first separator lies
				// before that dot. For example, "META-INF/CERT.RSA" gives "RSA", and "CERT.SF"
				// with no separator gives -1 < 4, so "SF".
				if (lastDot != -1 && separatorIndex < lastDot) {
					extension = path.substring(lastDot + 1);
					Intrinsics.checkNotNullExpressionValue(extension, "(this as java.lang.String).substring(startIndex)");
				} else {
					extension = "";
				}
			} else {
				extension = "";
			}
		} else {
			extension = "";
		}

		// A lowercase name such as "cert.rsa" is rejected.
		return extension.equals("MF") || extension.equals("SF") || extension.equals("RSA");
	}
}
