/*
 * Copies every file listed directly under one asset folder to the same relative path under
 * external storage, overwriting existing files. Each asset is streamed through a 1 MiB buffer. The
 * listing uses the application's assets from Utils.getApp(), while each file is opened through the
 * given context's assets.
 */
package app.login;

import app.util.StorageUtils;

import android.content.Context;
import android.content.res.AssetManager;
import android.support.v4.media.StringBuilderFactory;

import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import kotlin.jvm.internal.Intrinsics;

public final class AssetCopier {
	public static final AssetCopier INSTANCE = new AssetCopier();

	public final void copyAssetFolder(Context context, String assetFolder) throws IOException {
		Intrinsics.checkNotNullParameter(context, "context");
		String[] names = Utils.getApp().getAssets().list(assetFolder);
		// A null listing fails here, before any file is created.
		Intrinsics.checkNotNull(names);
		int index = 0;

		for (int count = names.length; index < count; ++index) {
			String name = names[index];

			AssetManager assets = context.getAssets();
			String separator = File.separator;
			InputStream input = assets.open(StringBuilderFactory.create(assetFolder).append(separator).append(name).toString());
			Intrinsics.checkNotNullExpressionValue(input, "context.assets.open(assetFolder + File.separator + name)");
			// The target mirrors the asset path; for example asset "key/a.jks" goes to the
			// external path for "key/a.jks".
			String targetPath = StorageUtils.getExternalPath(assetFolder + separator + name);
			File target = new File(targetPath);
			File parent = target.getParentFile();
			if (!parent.exists()) {
				parent.mkdirs();
			}

			// A directory in the way of the target file is replaced by an empty file.
			if (target.exists()) {
				if (target.isDirectory()) {
					target.delete();
					target.createNewFile();
				}
			} else {
				target.createNewFile();
			}

			OutputStream output = null;
			try {
				output = new FileOutputStream(target);
				byte[] buffer = new byte[1048576];

				while (true) {
					int read = input.read(buffer);
					if (read == -1) {
						// At end of stream both streams are closed, and the finally block closes
						// them as well on every exit path.
						input.close();
						output.flush();
						output.close();
						break;
					}

					output.write(buffer, 0, read);
				}
			} finally {
				// The nested finally still closes the output when closing the input throws.
				try {
					input.close();
				} finally {
					if (output != null) {
						output.close();
					}
				}
			}
		}

	}
}
