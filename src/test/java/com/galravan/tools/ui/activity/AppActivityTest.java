package com.galravan.tools.ui.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.galravan.tools.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    private File install(String pkg, String label, String version, byte[] apk, boolean system) throws Exception {
        File source = File.createTempFile(pkg, ".apk");
        if (apk != null) {
            Files.write(source.toPath(), apk);
        } else {
            source.delete();
        }
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.versionName = version;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.nonLocalizedLabel = label;
        info.applicationInfo.sourceDir = source.getAbsolutePath();
        info.applicationInfo.flags = system ? ApplicationInfo.FLAG_SYSTEM : 0;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        return source;
    }

    private AppActivity start() {
        AppActivity activity = Robolectric.buildActivity(AppActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AppActivity.class)).setup().get();
        activity.rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        activity.rv.layout(0, 0, 480, 2000);
        return activity;
    }

    private View row(AppActivity activity, String title) {
        for (int i = 0; i < activity.rv.getChildCount(); i++) {
            View child = activity.rv.getChildAt(i);
            if (title.equals(((TextView) child.findViewById(R.id.app_item_title)).getText().toString())) {
                return child;
            }
        }
        return null;
    }

    private void extract(AppActivity activity, String title) {
        row(activity, title).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        shadowOf(dialog.getListView()).performItemClick(0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void installedAppsAreListedAndOnesApkIsExtracted() throws Exception {
        byte[] apk = new byte[3 * 1024 * 1024];
        apk[0] = 'P';
        apk[1] = 'K';
        install("com.example.notes", "Notes", "2.1", apk, false);
        install("com.example.maps", "Maps", "7.0", new byte[]{'P', 'K', 3, 4}, false);
        install("com.android.phone", "Phone", "1", new byte[]{1}, true);
        AppActivity activity = start();

        assertNotNull(row(activity, "Notes"));
        assertNotNull(row(activity, "Maps"));
        assertEquals(null, row(activity, "Phone"));
        assertEquals("com.example.notes  " + String.format("%.2f MB", 3.0),
                ((TextView) row(activity, "Notes").findViewById(R.id.app_item_summary)).getText().toString());

        extract(activity, "Maps");
        File saved = new File(Environment.getExternalStorageDirectory(), "\u5b87\u5b99\u5de5\u5177\u7bb1/Apk\u63d0\u53d6/Maps_7.0.apk");
        assertArrayEquals(new byte[]{'P', 'K', 3, 4}, Files.readAllBytes(saved.toPath()));
        assertEquals(activity.getString(R.string.app_extract_done, saved.getAbsolutePath()), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anApkThatCannotBeReadIsReportedAndNotSaved() throws Exception {
        install("com.example.gone", "Gone", "1.0", null, false);
        AppActivity activity = start();
        extract(activity, "Gone");
        assertEquals(activity.getString(R.string.app_extract_failed), ShadowToast.getTextOfLatestToast());
        assertFalse(new File(Environment.getExternalStorageDirectory(), "\u5b87\u5b99\u5de5\u5177\u7bb1/Apk\u63d0\u53d6/Gone_1.0.apk").exists());
    }
}
