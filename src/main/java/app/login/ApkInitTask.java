/*
 * Runs in the background to copy the template, key and apk asset folders to external storage, then
 * unpack the copied app-debug.apk into the unzipped-APK directory, then pass its META-INF and
 * assets subdirectories to filtered file handling. The copy must come first, because the ZipFile
 * reads the apk file that the copy has just written. On success it stores true under the first-run
 * preference key and posts FlagHolder(true). On failure it posts FlagHolder(false).
 */
package app.login;

import app.event.FlagHolder;
import app.util.StorageUtils;
import app.session.AppLog;
import app.session.AppPrefs;
import app.session.AsyncTasks;
import app.session.FileUtils;

import util.UnzipHelper;

import android.content.Context;

import cn.garvefen.webDroid.R;

import core.EmptyResult;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.EventBus;

public final class ApkInitTask extends AsyncTasks.Task {

	public final Context context;

	@Override
	public Object doInBackground() throws IOException {

		AssetCopier copier = AssetCopier.INSTANCE;
		copier.copyAssetFolder(this.context, "template");
		copier.copyAssetFolder(this.context, "key");
		copier.copyAssetFolder(this.context, "apk");
		// The apk path is resolved after the copy, under the same external "apk" folder that
		// copyAssetFolder wrote into.
		String apkPath = StorageUtils.getExternalPath("apk");
		String apkFilePath = Intrinsics.stringPlus(apkPath, "/app-debug.apk");

		File apkFile = new File(apkFilePath);
		String unzipDirPath = StorageUtils.getUnzippedApkDir();
		File unzipDir = new File(unzipDirPath);
		Intrinsics.checkNotNullParameter(unzipDir, "file");
		File parent = unzipDir.getParentFile();
		if (!parent.exists()) {
			parent.mkdirs();
		}

		// A file in the way of the target directory is replaced by an empty directory.
		if (unzipDir.exists()) {
			if (unzipDir.isFile()) {
				unzipDir.delete();
				unzipDir.mkdir();
			}
		} else {
			unzipDir.mkdir();
		}

		ArrayList<File> files = new ArrayList<>();

		// The ZipFile is opened before the try, so if opening fails the exception leaves
		// doInBackground without any close.
		ZipFile zipFile = new ZipFile(apkFile);
		Enumeration<? extends ZipEntry> entries = zipFile.entries();

		try {
			if (UnzipHelper.isBlank(null)) {
				while (entries.hasMoreElements()) {
					ZipEntry entry = entries.nextElement();
					// Backslashes become slashes so that the "../" check also catches
					// Windows-style names; for example "a\..\b" becomes "a/../b" and is skipped.
					String entryName = entry.getName().replace("\\", "/");
					// Entries that would escape the target directory are skipped.
					if (entryName.contains("../")) {
						continue;
					}

					// Extraction of all remaining entries stops at the first entry for which
					// extractEntry returns false.
					if (!UnzipHelper.extractEntry(unzipDir, files, zipFile, entry, entryName)) {
						break;
					}
				}
			} else {
				while (entries.hasMoreElements()) {
					ZipEntry entry = entries.nextElement();
					String entryName = entry.getName().replace("\\", "/");
					if (entryName.contains("../") || !entryName.contains(null)) {
						continue;
					}

					if (!UnzipHelper.extractEntry(unzipDir, files, zipFile, entry, entryName)) {
						break;
					}
				}
			}
		} finally {
			// Closing in finally releases the archive even when extractEntry throws.
			zipFile.close();
		}

		// Signature files under META-INF and everything except config.json under assets are passed
		// to deleteFilesInDirWithFilter.
		String unzippedPath = StorageUtils.getUnzippedApkPath("META-INF");
		FileUtils.deleteFilesInDirWithFilter(unzippedPath, SignatureFileFilter.INSTANCE);
		unzippedPath = StorageUtils.getUnzippedApkPath("assets");
		FileUtils.deleteFilesInDirWithFilter(unzippedPath, ConfigJsonFilter.INSTANCE);
		// onSuccess receives this value and casts it back to EmptyResult.
		return EmptyResult.INSTANCE;

	}

	@Override
	public void onSuccess(Object o) {
		Intrinsics.checkNotNullParameter((EmptyResult) o, "result");
		// The key is read from a string resource, so the context given to the constructor must be
		// able to resolve resources.
		AppPrefs.getInstance().prefs.edit().putBoolean(context.getString(R.string.app_is_first_run), true).apply();
		AppLog.info("初始化完成");
		EventBus.getDefault().post(new FlagHolder(true));
	}

	public ApkInitTask(Context context) {
		super();
		this.context = context;
	}

	@Override
	public void onFail(Throwable t) {
		AppLog.info("初始化错误");
		EventBus.getDefault().post(new FlagHolder(false));
		// A null throwable is only logged and signalled, with no stack trace printed.
		if (t != null) {
			t.printStackTrace();
		}

	}
}
